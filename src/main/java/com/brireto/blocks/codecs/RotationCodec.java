package com.brireto.blocks.codecs;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One rotation angle per face slot, in layingItemBlockEntity's slot order.
 */
public class RotationCodec {
    public static final Codec<RotationCodec> CODEC = RecordCodecBuilder.create(
            instance -> instance.group(
            Codec.FLOAT.listOf().fieldOf("list").forGetter(ob -> ob.list)
    ).apply(instance, RotationCodec::new));

    public final List<Float> list;

    // The list is copied, so a decoded rotation stays mutable.
    public RotationCodec(List<Float> list) {
        this.list = new ArrayList<>(list);
    }

    public RotationCodec() {
        this(Collections.nCopies(6, 0F));
    }
}
