/*
 * Declares one search returning a page of Rss entities, with page number, page size, sort property
 * and direction supplied by the caller.
 */
package com.zalvovo.tummy.search.dubbo.inter.store;

import com.zalvovo.tummy.base.core.exception.TummyException;
import com.zalvovo.tummy.search.store.mongo.entity.Rss;

import java.util.Collection;

import org.springframework.data.domain.Sort;

public interface IRssDubboService {

	public Collection<Rss> pageableSearch(Rss exampleRss, Integer pageNum, Integer pageSize, String sortProperty, Sort.Direction sortDirection)
			throws TummyException;

}
