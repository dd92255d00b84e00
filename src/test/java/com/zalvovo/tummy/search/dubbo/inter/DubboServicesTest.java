/*
 * Sends each search and rank contract through Dubbo inside one JVM and checks what crosses the
 * call both ways. refer exports a provider and returns a reference to it, store builds a proxy
 * provider for any store interface, and check runs a page-2 search against it. Providers write
 * their arguments to the static received array, so each assertion on it must come before the next
 * call overwrites it.
 */
package com.zalvovo.tummy.search.dubbo.inter;

import static org.junit.Assert.*;
import static org.springframework.data.domain.Sort.Direction.DESC;

import com.zalvovo.tummy.base.core.exception.TummyException;
import com.zalvovo.tummy.search.dubbo.inter.business.IRankDubboService;
import com.zalvovo.tummy.search.dubbo.inter.store.*;
import com.zalvovo.tummy.search.store.mongo.entity.*;
import com.zalvovo.tummy.search.store.mongo.pojo.Rank;

import java.lang.reflect.Proxy;
import java.util.*;

import org.apache.dubbo.config.*;
import org.apache.dubbo.config.bootstrap.DubboBootstrap;
import org.apache.dubbo.rpc.model.FrameworkModel;
import org.junit.Test;
import org.springframework.data.domain.Sort;

/**
 * Each contract through Dubbo in this JVM: injvm, no registry, no QoS. main is the example.
 */
public class DubboServicesTest {

	/** What the last provider received. */
	private static Object[] received;

	/**
	 * Shared shape of the store interfaces' paged search, so check can take any of them as a
	 * method reference.
	 */
	interface Search<E> {
		Collection<E> pageableSearch(E e, Integer n, Integer s, String p, Sort.Direction d) throws TummyException;
	}

	/**
	 * Exports provider and returns a reference proxy to it, so calls go through Dubbo instead of
	 * straight to provider.
	 */
	static <T> T refer(Class<T> type, T provider) {
		ServiceConfig<T> service = new ServiceConfig<>();
		service.setInterface(type);
		service.setRef(provider);
		ReferenceConfig<T> reference = new ReferenceConfig<>();
		reference.setInterface(type);
		reference.setScope("local");
		System.setProperty("dubbo.application.qos-enable", "false");
		// N/A means no registry; each call starts a new bootstrap instance.
		DubboBootstrap.newInstance().application("tummy-search").registry(new RegistryConfig("N/A"))
				.protocol(new ProtocolConfig("injvm")).service(service).reference(reference).start();
		return reference.get();
	}

	public static void main(String[] args) throws TummyException {
		IRankDubboService rank = refer(IRankDubboService.class, (start, end, size) -> Collections.nCopies(size.intValue(), new Rank()));
		System.out.println(rank.rankByTime(0L, 1000L, 3L));
		FrameworkModel.destroyAll();
	}

	/** Answers the count of three matches of the example, or their page that pageNum and pageSize select. */
	private static <S> S store(Class<S> type) {
		// Every method of the interface lands in this one handler, which records its arguments
		// first.
		return refer(type, type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			received = args;
			List<Object> held = Collections.nCopies(3, args[0]);
			// A one-argument call is the count, answered as the Long 3.
			if (args.length == 1) {
				return (long) held.size();
			}
			// Page numbers start at 1: pageNum 2 and pageSize 2 give from 2.
			int size = (Integer) args[2], from = ((Integer) args[1] - 1) * size;
			// pageNum 0 gives from -2, so the provider throws "no page 0".
			if (from < 0) {
				throw new TummyException("no page " + args[1]);
			}
			// Both ends clamp to three matches: from 2, size 2 gives subList(2, 3), one element;
			// page 3 would give an empty list.
			return held.subList(Math.min(from, 3), Math.min(from + size, 3));
		})));
	}

	/**
	 * The provider saw a different object of the same class, so the example was copied on the way
	 * over.
	 */
	private static void copied(Object example) {
		assertNotSame(example, received[0]);
		assertSame(example.getClass(), received[0].getClass());
	}

	/** The provider got a copy of the example and the paging and sort; the caller got page 2 of it. */
	private static <E> void check(E example, Search<E> search) throws TummyException {
		Collection<E> result = search.pageableSearch(example, 2, 2, "time", DESC);
		copied(example);
		assertEquals(List.of(2, 2, "time", DESC), List.of(received).subList(1, 5));
		// Page 2 of three matches at size 2 holds exactly one element, and it must share the
		// example's class.
		assertEquals(List.of(example.getClass()), result.stream().map(Object::getClass).toList());
	}

	@Test
	public void blabPageableSearch() throws TummyException {
		check(new Blab(), store(IBlabDubboService.class)::pageableSearch);
	}

	@Test
	public void chatmsgPageableSearch() throws TummyException {
		check(new Chatmsg(), store(IChatmsgDubboService.class)::pageableSearch);
	}

	@Test
	public void chatmsgCount() throws TummyException {
		Chatmsg example = new Chatmsg();
		assertEquals(Long.valueOf(3), store(IChatmsgDubboService.class).count(example));
		copied(example);
	}

	@Test
	public void dgbPageableSearch() throws TummyException {
		check(new Dgb(), store(IDgbDubboService.class)::pageableSearch);
	}

	@Test
	public void newblackresPageableSearch() throws TummyException {
		check(new Newblackres(), store(INewblackresDubboService.class)::pageableSearch);
	}

	@Test
	public void rssPageableSearch() throws TummyException {
		check(new Rss(), store(IRssDubboService.class)::pageableSearch);
	}

	@Test
	public void uenterPageableSearch() throws TummyException {
		check(new Uenter(), store(IUenterDubboService.class)::pageableSearch);
	}

	@Test
	public void providerFailureReachesCaller() {
		IRssDubboService rss = store(IRssDubboService.class);
		// The TummyException thrown in the provider reaches the caller with its message intact.
		assertEquals("no page 0", assertThrows(TummyException.class, () -> rss.pageableSearch(new Rss(), 0, 2, "time", DESC)).getMessage());
	}

	@Test
	public void rankByTime() throws TummyException {
		// A null size falls back to three ranks, so null arguments can be checked.
		IRankDubboService rank = refer(IRankDubboService.class, (start, end, size) -> {
			received = new Object[] { start, end, size };
			return Collections.nCopies(size == null ? 3 : size.intValue(), new Rank());
		});
		assertEquals(2, rank.rankByTime(100L, 200L, 2L).size());
		assertArrayEquals(new Object[] { 100L, 200L, 2L }, received);
		assertEquals(3, rank.rankByTime(null, null, null).size());
		// Null arguments arrive as nulls: new Object[3] is three nulls.
		assertArrayEquals(new Object[3], received);
	}

}
