// Stand-in for DataFixerUpper's DataResult.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Consumer;

public record DataResult<R>(R value, String message) {
	public Optional<R> resultOrPartial(Consumer<String> onError) {
		if (message != null) onError.accept(message);
		return Optional.ofNullable(value);
	}
}
