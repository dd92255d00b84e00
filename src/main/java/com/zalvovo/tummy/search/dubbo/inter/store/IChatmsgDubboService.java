/*
 * Declares a paged sorted search and a count over Chatmsg entities, each taking a Chatmsg.
 */
package com.zalvovo.tummy.search.dubbo.inter.store;

import com.zalvovo.tummy.base.core.exception.TummyException;
import com.zalvovo.tummy.search.store.mongo.entity.Chatmsg;

import java.util.Collection;

import org.springframework.data.domain.Sort;

public interface IChatmsgDubboService {

	public Collection<Chatmsg> pageableSearch(Chatmsg exampleChatmsg, Integer pageNum, Integer pageSize, String sortProperty, Sort.Direction sortDirection)
			throws TummyException;
	
	/**
	 * Returns a Long total instead of a page, with no paging or sort arguments.
	 */
	public Long count(Chatmsg exampleChatmsg) throws TummyException;

}
