// Stand-in for Forge 1.7.10's config Property (the loader, not rebuilt): one typed value or list of values with a comment; getters
// parse the stored text and fall back to the default when it does not parse.
package net.minecraftforge.common.config;

public class Property {
    public enum Type {
        STRING('S'), INTEGER('I'), BOOLEAN('B'), DOUBLE('D');

        final char id;

        Type(char id) { this.id = id; }

        static Type of(char c) {
            for (Type t : values()) if (t.id == c) return t;
            return STRING;
        }
    }

    final String name;
    Type type;
    final boolean isList;
    String value;
    String[] values;
    String defaultValue;
    String[] defaultValues;
    public String comment;

    Property(String name, String value, Type type) {
        this.name = name;
        this.type = type;
        this.isList = false;
        this.value = value;
        this.defaultValue = value;
    }

    Property(String name, String[] values, Type type) {
        this.name = name;
        this.type = type;
        this.isList = true;
        this.values = values.clone();
        this.defaultValues = values.clone();
    }

    public int getInt() {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return Integer.parseInt(defaultValue);
        }
    }

    public boolean getBoolean() {
        String v = value == null ? "" : value.trim();
        if (v.equalsIgnoreCase("true") || v.equalsIgnoreCase("false")) return Boolean.parseBoolean(v);
        return Boolean.parseBoolean(defaultValue);
    }

    public String[] getStringList() { return values.clone(); }

    public boolean[] getBooleanList() {
        boolean[] out = new boolean[values.length];
        for (int i = 0; i < values.length; i++) {
            String v = values[i].trim();
            if (!v.equalsIgnoreCase("true") && !v.equalsIgnoreCase("false")) {
                out = new boolean[defaultValues.length];
                for (int j = 0; j < out.length; j++) out[j] = Boolean.parseBoolean(defaultValues[j]);
                return out;
            }
            out[i] = Boolean.parseBoolean(v);
        }
        return out;
    }
}
