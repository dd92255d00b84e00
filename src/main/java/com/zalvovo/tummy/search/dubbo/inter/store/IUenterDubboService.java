/*
 * Declares one paged, sorted search returning Uenter entities, taking a Uenter argument and
 * reporting failures as TummyException.
 */
package com.zalvovo.tummy.search.dubbo.inter.store;

import com.zalvovo.tummy.base.core.exception.TummyException;
import com.zalvovo.tummy.search.store.mongo.entity.Uenter;

import java.util.Collection;

import org.springframework.data.domain.Sort;

public interface IUenterDubboService {

	public Collection<Uenter> pageableSearch(Uenter exampleUenter, Integer pageNum, Integer pageSize, String sortProperty, Sort.Direction sortDirection) throws TummyException;

}
