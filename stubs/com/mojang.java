// Stand-in for DataFixerUpper, not to be had here; codecs read Gson's tree; its packages nest as interfaces.
package com;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

public interface mojang {
	interface serialization {
		/**
		 * Only decodes Gson JSON and returns the value directly. DataFixerUpper's Codec also
		 * encodes and reports errors through DataResult.
		 */
		interface Codec<A> {
			A decode(JsonElement json);
			default Codec<List<A>> listOf() { return json -> json.getAsJsonArray().asList().stream().map(this::decode).toList(); }
			default MapCodec<A> fieldOf(String name) { return json -> decode(json.get(name)); }
		}
		interface MapCodec<A> {
			A decode(JsonObject json);
			default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this); }
		}
		interface codecs {
			record RecordCodecBuilder<O, F>(MapCodec<F> codec) {
				public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) { return builder.apply(new Instance<>()).codec; }
				public static class Instance<O> {
					public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) { return new P2<>(first.codec, second.codec); }
				}
				public record P2<O, F1, F2>(MapCodec<F1> first, MapCodec<F2> second) {
					public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<F1, F2, O> function) { return new RecordCodecBuilder<>(json -> function.apply(first.decode(json), second.decode(json))); }
				}
			}
		}
	}
}
