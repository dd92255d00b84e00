/*
 * Declares one paged search returning Dgb entities, ordered by a named property in an ascending or
 * descending Sort.Direction.
 */
package com.zalvovo.tummy.search.dubbo.inter.store;

import com.zalvovo.tummy.base.core.exception.TummyException;
import com.zalvovo.tummy.search.store.mongo.entity.Dgb;

import java.util.Collection;

import org.springframework.data.domain.Sort;

public interface IDgbDubboService {

	public Collection<Dgb> pageableSearch(Dgb exampleDgb, Integer pageNum, Integer pageSize, String sortProperty, Sort.Direction sortDirection)
			throws TummyException;

}
