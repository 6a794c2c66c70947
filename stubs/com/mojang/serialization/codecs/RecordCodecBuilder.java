// Stand-in for DataFixerUpper's RecordCodecBuilder, one field.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
	public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }

	/**
	 * Does no DataResult checks; DataFixerUpper makes a missing field an error result.
	 */
	public Codec<O> apply(Instance<O> instance, Function<F, O> constructor) {
		Codec<F> codec = field.codec();
		return new Codec<>((ops, value) -> ops.createMap(field.name(), codec.encoder().apply(ops, getter.apply(value))),
				(ops, input) -> constructor.apply(codec.decoder().apply(ops, ops.get(input, field.name()))));
	}

	public static final class Instance<O> {
		public <F> RecordCodecBuilder<O, F> group(RecordCodecBuilder<O, F> field) { return field; }
	}
}
