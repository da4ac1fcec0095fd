/*
 * Stand-in for the maker's common utility library (com.jz.common.utils), which no registry serves:
 * only the method this library calls.
 */
package com.jz.common.utils.collection;

import java.util.Collection;

public class ArrayMapTools {

	public static boolean isNotEmpty(Collection<?> collection) {
		return collection != null && !collection.isEmpty();
	}
}
