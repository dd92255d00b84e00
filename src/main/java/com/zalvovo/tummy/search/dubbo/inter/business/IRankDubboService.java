/*
 * Declares one query yielding Rank values for given time and size arguments, failing with
 * TummyException.
 */
package com.zalvovo.tummy.search.dubbo.inter.business;

import com.zalvovo.tummy.base.core.exception.TummyException;
import com.zalvovo.tummy.search.store.mongo.pojo.Rank;

import java.util.Collection;

public interface IRankDubboService {

	public Collection<Rank> rankByTime(Long startTime,Long endTime,Long size) throws TummyException;

}
