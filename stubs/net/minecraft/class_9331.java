// Stand-in for Minecraft's ComponentType.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_9331<T> {
	public static <T> Builder<T> method_57873() { return new Builder<>(); }

	public static class Builder<T> {
		/**
		 * Codecs are discarded here; Minecraft's builder keeps them.
		 */
		public Builder<T> method_57881(Codec<T> codec) { return this; }
		public Builder<T> method_57882(class_9139<?, T> packetCodec) { return this; }
		public class_9331<T> method_57880() { return new class_9331<>(); }
	}
}
