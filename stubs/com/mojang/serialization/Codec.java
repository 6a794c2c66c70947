// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;

public record Codec<A>(BiFunction<DynamicOps, A, Object> encoder, BiFunction<DynamicOps, Object, A> decoder) {
	public static final Codec<Float> FLOAT = new Codec<>(DynamicOps::createFloat, DynamicOps::getFloat);

	public DataResult<Object> encodeStart(DynamicOps ops, A value) { return result(() -> encoder.apply(ops, value)); }
	public DataResult<A> parse(DynamicOps ops, Object input) { return result(() -> decoder.apply(ops, input)); }

	/**
	 * Only IllegalArgumentException becomes an error result, with no partial value; DataFixerUpper
	 * codecs return DataResult errors rather than throwing.
	 */
	private static <R> DataResult<R> result(Supplier<R> work) {
		try {
			return new DataResult<>(work.get(), null);
		} catch (IllegalArgumentException e) {
			return new DataResult<>(null, e.getMessage());
		}
	}

	public Codec<List<A>> listOf() {
		return new Codec<>((ops, list) -> ops.createList(list.stream().map(a -> encoder.apply(ops, a)).toList()),
				(ops, input) -> ops.getList(input).stream().map(o -> decoder.apply(ops, o)).toList());
	}

	public <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		return new Codec<>((ops, value) -> encoder.apply(ops, from.apply(value)), (ops, input) -> to.apply(decoder.apply(ops, input)));
	}

	public MapCodec<A> fieldOf(String name) { return new MapCodec<>(this, name); }
}
