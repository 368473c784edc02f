package me.aap.utils.collection;

import java.util.Arrays;

public final class CollectionUtils {

	private CollectionUtils() {
	}

	/**
	 * Sorts the array in place, keeping the order of equal elements, and returns it.
	 */
	public static <T extends Comparable<? super T>> T[] sort(T[] array) {
		Arrays.sort(array);
		return array;
	}
}
