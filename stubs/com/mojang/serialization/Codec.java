// DFU stand-in: decoding only.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
    /**
     * Returns the value directly; DFU's parse also takes ops and returns a DataResult.
     */
    A parse(Object input);
    static <A> Codec<A> unit(Supplier<A> value) { return input -> value.get(); }
}
