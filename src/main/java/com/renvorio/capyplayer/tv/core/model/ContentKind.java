/*
 * Serializable enum of nine content kinds. It caches its entries list once and exposes a kotlinx
 * EnumSerializer built over values(). The cached serializer is held in a lazy delegate in
 * PUBLICATION mode, so threads racing on first access may each build one, but only one is kept.
 */
package com.renvorio.capyplayer.tv.core.model;

import unnamed.ContentKindCompanion;
import unnamed.EnumEntries;
import unnamed.EnumEntryList;
import kotlinx.serialization.internal.EnumSerializer;
import unnamed.Sourced;
import unnamed.LazyDelegate;
import unnamed.FlowRunner;
import kotlinx.serialization.KSerializer;
import unnamed.ThreadSafetyMode;

@Sourced
public enum ContentKind {
    MOVIE,
    SERIES,
    EPISODE,
    SEASON,
    COLLECTION,
    PERSON,
    GENRE,
    FOLDER,
    OTHER;

    /**
     * Built once from values() when the class loads, so callers get one shared list instead of a
     * new array copy each time.
     */
    private static final EnumEntries entries = new EnumEntryList(values());
    public static final ContentKindCompanion Companion = new ContentKindCompanion();

    public static EnumEntries getEntries() {
        return entries;
    }
    // Serializer for this enum, created lazily.
    public static final LazyDelegate $cachedSerializer$delegate = FlowRunner.lazy(ThreadSafetyMode.PUBLICATION, () -> _init_$_anonymous_());

    private static KSerializer _init_$_anonymous_() {
        ContentKind[] kinds = values();
        // The serial name is a fixed string, so renaming or moving the enum leaves the serialized
        // form unchanged unless this string is edited too.
        return new EnumSerializer("com.renvorio.capyplayer.tv.core.model.ContentKind", kinds);
    }

    public static EnumSerializer enumSerializer() {
        // Calls the builder directly instead of reading the lazy delegate, so each call returns a
        // new serializer instance.
        return (EnumSerializer) _init_$_anonymous_();
    }
}
