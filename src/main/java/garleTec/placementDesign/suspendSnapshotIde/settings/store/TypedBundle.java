/*
 * Wraps an Android Bundle so that it carries one named setting value along with integer tags for
 * its type. The create factories start with an empty Bundle and record a name and a mode. The
 * typed setters write the value under one shared value key and record its kind, and the getters
 * read that key back with a caller default. Name, mode, kind and value all live in the Bundle, so
 * getBundle exposes the whole state. The public constructor rebuilds a wrapper around a Bundle
 * received from elsewhere.
 */
package garleTec.placementDesign.suspendSnapshotIde.settings.store;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import strings.StringDecoder;

class TypedBundle {
    static final String KEY_NAME = StringDecoder.decode((byte) 111, new byte[]{}, new byte[]{});
    static final String KEY_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 111);
    static final String KEY_KIND = StringDecoder.decode(new byte[]{}, (byte) 111, new byte[]{});
    static final String KEY_MODE = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 111);

    static final int KIND_STRING_ALT = 1;
    static final int KIND_INT_ALT = 2;
    static final int KIND_LONG_ALT = 3;
    static final int KIND_FLOAT_ALT = 4;
    static final int KIND_BOOLEAN_ALT = 5;
    static final int KIND_STRING_SET_ALT = 6;

    /**
     * No tag is 0, so the 0 that getMode or getKind returns for an absent key means the tag was
     * never set.
     */
    static final int KIND_STRING = 1;
    static final int KIND_INT = 2;
    static final int KIND_LONG = 3;
    static final int KIND_FLOAT = 4;
    static final int KIND_BOOLEAN = 5;
    static final int KIND_STRING_SET = 6;

    /**
     * This Bundle is the only state, so every setter writes into it and every getter reads from
     * it.
     */
    @NonNull
    private Bundle bundle;

    private TypedBundle() {
        bundle = new Bundle();
    }

    /**
     * The given Bundle is wrapped, not copied: setters change the caller's Bundle, and getters see
     * whatever tags and value it already holds.
     */
    public TypedBundle(@NonNull Bundle bundle)
    {
        this.bundle = bundle;
    }

    /**
     * The factories set only the mode; the kind stays 0 until a typed setter runs, so
     * createInt("x") gives mode 2 and kind 0 until setInt is called.
     */
    static TypedBundle createString(String name)
    {
        TypedBundle typedBundle = new TypedBundle();
        typedBundle.setName(name);
        typedBundle.setMode(KIND_STRING);
        return typedBundle;
    }

    static TypedBundle createInt(String name)
    {
        TypedBundle typedBundle = new TypedBundle();
        typedBundle.setName(name);
        typedBundle.setMode(KIND_INT);
        return typedBundle;
    }

    static TypedBundle createFloat(String name)
    {
        TypedBundle typedBundle = new TypedBundle();
        typedBundle.setName(name);
        typedBundle.setMode(KIND_FLOAT);
        return typedBundle;
    }

    // Created without a name
    static TypedBundle createLong()
    {
        TypedBundle typedBundle = new TypedBundle();
        typedBundle.setMode(KIND_LONG);
        return typedBundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public String getName() {
        // Returns null when no name was stored, as for a bundle from createLong.
        return bundle.getString(KEY_NAME, null);
    }

    public TypedBundle setName(String name) {
        bundle.putString(KEY_NAME, name);
        return this;
    }

    public TypedBundle setMode(int mode) {
        bundle.putInt(KEY_MODE, mode);
        return this;
    }

    public int getMode() {
        return bundle.getInt(KEY_MODE, 0);
    }

    public TypedBundle setKind(int kind) {
        bundle.putInt(KEY_KIND, kind);
        return this;
    }

    public int getKind() {
        return bundle.getInt(KEY_KIND, 0);
    }

    /**
     * Every setter overwrites the same value key and kind, so the last call wins: setInt(5) then
     * setString("a") leaves kind 1 and the value "a".
     */
    public TypedBundle setInt(int value) {
        bundle.putInt(KEY_KIND, KIND_INT);
        bundle.putInt(KEY_VALUE, value);
        return this;
    }

    /**
     * Getters ignore the kind; a missing key, or a value of another type, yields the default, so
     * after setString("a"), getInt(7) returns 7.
     */
    public int getInt(int defaultValue) {
        return bundle.getInt(KEY_VALUE, defaultValue);
    }

    public TypedBundle setLong(long value) {
        bundle.putInt(KEY_KIND, KIND_LONG);
        bundle.putLong(KEY_VALUE, value);
        return this;
    }

    public long getLong(long defaultValue) {
        return bundle.getLong(KEY_VALUE, defaultValue);
    }

    public TypedBundle setFloat(float value) {
        bundle.putInt(KEY_KIND, KIND_FLOAT);
        bundle.putFloat(KEY_VALUE, value);
        return this;
    }

    public float getFloat(float defaultValue) {
        return bundle.getFloat(KEY_VALUE, defaultValue);
    }

    public TypedBundle setBoolean(boolean value) {
        bundle.putInt(KEY_KIND, KIND_BOOLEAN);
        bundle.putBoolean(KEY_VALUE, value);
        return this;
    }

    public boolean getBoolean(boolean defaultValue) {
        return bundle.getBoolean(KEY_VALUE, defaultValue);
    }

    public TypedBundle setString(String value) {
        bundle.putInt(KEY_KIND, KIND_STRING);
        bundle.putString(KEY_VALUE, value);
        return this;
    }

    public String getString(String defaultValue) {
        return bundle.getString(KEY_VALUE, defaultValue);
    }

    // Stored as an ArrayList since Bundle has no Set support
    public TypedBundle setStringSet(Set<String> value) {
        bundle.putInt(KEY_KIND, KIND_STRING_SET);
        // A null set is stored as a null list, so a later getStringSet returns null.
        bundle.putStringArrayList(KEY_VALUE, value == null ? null : new ArrayList<>(value));
        return this;
    }

    public Set<String> getStringSet() {
        ArrayList<String> arrayList = bundle.getStringArrayList(KEY_VALUE);
        // Each call builds a new HashSet, so edits to it do not reach the Bundle and the list
        // order is not kept.
        return arrayList == null ? null: new HashSet<>(arrayList);
    }
}
