package com.brireto;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_5699;

import org.joml.Quaternionf;

public class QuaternionfWithCodec extends Quaternionf {
    // Serializes the quaternion under a "quaternion" field using the vanilla quaternion codec
    public static final Codec<QuaternionfWithCodec> CODEC = RecordCodecBuilder.create(
            instance -> instance.group(
            class_5699.field_42265.fieldOf("quaternion").forGetter(ob -> ob)
    ).apply(instance, QuaternionfWithCodec::new));

    /**
     * CODEC decodes through this constructor; components are copied, so later changes to o don't
     * affect this.
     */
    public QuaternionfWithCodec(Quaternionf o) {
        this.set(o);
    }

    /**
     * Leaves the identity quaternion from Quaternionf.
     */
    public QuaternionfWithCodec() {
    }
}
