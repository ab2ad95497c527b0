package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ReferenceTracerTest
{
	static final class Leaf
	{
		String name = "leaf";
	}

	static final class Root
	{
		String id = "root";
		Leaf leaf = new Leaf();
		Leaf none;
	}

	@Test
	public void allStringsOfTheObjectGraphAreFound()
	{
		final TrackerHolder holder = new TrackerHolder();
		final List<String> found = holder.getRewards().findPaths(new Root(), List.of(Root.class.getPackage().getName()), -1);
		assertEquals(Set.of("root", "leaf"), new HashSet<>(found));
	}

	@Test
	public void fieldsAreFoundByType()
	{
		final ListenerFieldBinder binder = new TrackerHolder().getImpressions();
		assertEquals("leaf", binder.findField(Root.class, Leaf.class, 0, true, 0, 0, false, 0).getName());
		assertEquals("none", binder.findField(Root.class, Leaf.class, 1, true, 0, 0, false, 0).getName());
	}
}
