/*
 * Declares one paged, sorted search returning Blab entities; its arguments are a Blab, page number
 * and size, sort property, and Sort.Direction.
 */
package com.zalvovo.tummy.search.dubbo.inter.store;

import com.zalvovo.tummy.base.core.exception.TummyException;
import com.zalvovo.tummy.search.store.mongo.entity.Blab;

import java.util.Collection;

import org.springframework.data.domain.Sort;

public interface IBlabDubboService {

	public Collection<Blab> pageableSearch(Blab exampleBlab, Integer pageNum, Integer pageSize, String sortProperty, Sort.Direction sortDirection)
			throws TummyException;

}
