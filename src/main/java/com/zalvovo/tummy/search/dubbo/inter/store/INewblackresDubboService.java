/*
 * Declares one paged, sorted search returning Newblackres entities; sort order comes from a
 * property name plus Spring Data's Sort.Direction, and errors from TummyException.
 */
package com.zalvovo.tummy.search.dubbo.inter.store;

import com.zalvovo.tummy.base.core.exception.TummyException;
import com.zalvovo.tummy.search.store.mongo.entity.Newblackres;

import java.util.Collection;

import org.springframework.data.domain.Sort;

public interface INewblackresDubboService {

	public Collection<Newblackres> pageableSearch(Newblackres exampleNewblackres, Integer pageNum, Integer pageSize, String sortProperty,
			Sort.Direction sortDirection) throws TummyException;

}
