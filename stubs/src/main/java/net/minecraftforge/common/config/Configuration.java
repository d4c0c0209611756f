// Stand-in for Forge 1.7.10's Configuration (the loader, not rebuilt): reads and writes the config text file. Categories are
// `name {` ... `}` blocks; a value is `T:name=value` (T = S, I, B or D), a list is `T:name <` one entry per line `>`; `#` lines
// are comments. get() returns the stored property (updating its comment) or adds the default; save() writes every property back.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Configuration {
    public static final String CATEGORY_GENERAL = "general";

    private final File file;
    private final Map<String, Map<String, Property>> categories = new TreeMap<String, Map<String, Property>>();

    /**
     * Unlike Forge, whose constructor loads the file straight away, this stub reads nothing until
     * load() is called.
     */
    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        categories.clear();
        // A missing file is left uncreated here, whereas Forge's load() makes the parent folders
        // and an empty file.
        if (file == null || !file.exists()) return;
        List<String> lines;
        try {
            lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A read failure throws here; Forge's load() catches the IOException and prints it.
            throw new RuntimeException("Cannot read config " + file, e);
        }
        Map<String, Property> cat = null;
        Property list = null;
        List<String> listValues = new ArrayList<String>();
        for (String raw : lines) {
            String line = raw.trim();
            if (list != null) {
                if (line.equals(">")) {
                    list.values = listValues.toArray(new String[0]);
                    list = null;
                } else {
                    listValues.add(line);
                }
                continue;
            }
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.endsWith("{")) {
                cat = category(unquote(line.substring(0, line.length() - 1).trim()));
            } else if (line.equals("}")) {
                cat = null;
            } else if (cat != null && line.length() > 2 && line.charAt(1) == ':') {
                Property.Type type = Property.Type.of(line.charAt(0));
                String rest = line.substring(2);
                if (rest.endsWith("<")) {
                    String name = unquote(rest.substring(0, rest.length() - 1).trim());
                    list = new Property(name, new String[0], type);
                    listValues.clear();
                    cat.put(name, list);
                } else {
                    int eq = rest.indexOf('=');
                    if (eq < 0) continue;
                    String name = unquote(rest.substring(0, eq).trim());
                    cat.put(name, new Property(name, rest.substring(eq + 1), type));
                }
            }
        }
    }

    public void save() {
        StringBuilder out = new StringBuilder("# Configuration file\n\n");
        for (Map.Entry<String, Map<String, Property>> c : categories.entrySet()) {
            out.append(quote(c.getKey())).append(" {\n");
            for (Property p : c.getValue().values()) {
                if (p.comment != null) for (String cl : p.comment.split("\n")) out.append("    # ").append(cl).append('\n');
                out.append("    ").append(p.type.id).append(':').append(quote(p.name));
                if (p.isList) {
                    out.append(" <\n");
                    for (String v : p.values) out.append("        ").append(v).append('\n');
                    out.append("     >\n\n");
                } else {
                    out.append('=').append(p.value).append("\n\n");
                }
            }
            out.append("}\n\n\n");
        }
        try {
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Throws on a write failure, where Forge's save() prints the IOException and carries
            // on.
            throw new RuntimeException("Cannot write config " + file, e);
        }
    }

    public Property get(String category, String key, String defaultValue) {
        return get(category, key, defaultValue, null);
    }

    public Property get(String category, String key, String defaultValue, String comment) {
        return single(category, key, defaultValue, comment, Property.Type.STRING);
    }

    public Property get(String category, String key, int defaultValue, String comment) {
        return single(category, key, Integer.toString(defaultValue), comment, Property.Type.INTEGER);
    }

    public Property get(String category, String key, boolean defaultValue, String comment) {
        return single(category, key, Boolean.toString(defaultValue), comment, Property.Type.BOOLEAN);
    }

    public Property get(String category, String key, String[] defaultValues, String comment) {
        return list(category, key, defaultValues, comment, Property.Type.STRING);
    }

    public Property get(String category, String key, boolean[] defaultValues, String comment) {
        String[] s = new String[defaultValues.length];
        for (int i = 0; i < s.length; i++) s[i] = Boolean.toString(defaultValues[i]);
        return list(category, key, s, comment, Property.Type.BOOLEAN);
    }

    private Map<String, Property> category(String name) {
        Map<String, Property> c = categories.get(name);
        if (c == null) categories.put(name, c = new TreeMap<String, Property>());
        return c;
    }

    private Property single(String category, String key, String def, String comment, Property.Type type) {
        Map<String, Property> c = category(category);
        Property p = c.get(key);
        if (p == null || p.isList) c.put(key, p = new Property(key, def, type));
        p.type = type;
        p.defaultValue = def;
        p.comment = comment;
        return p;
    }

    private Property list(String category, String key, String[] def, String comment, Property.Type type) {
        Map<String, Property> c = category(category);
        Property p = c.get(key);
        if (p == null || !p.isList) c.put(key, p = new Property(key, def, type));
        p.type = type;
        p.defaultValues = def.clone();
        p.comment = comment;
        return p;
    }

    private static String quote(String name) {
        for (char ch : name.toCharArray())
            if (!Character.isLetterOrDigit(ch) && ".-_#".indexOf(ch) < 0) return '"' + name + '"';
        return name;
    }

    private static String unquote(String name) {
        return name.length() > 1 && name.startsWith("\"") && name.endsWith("\"") ? name.substring(1, name.length() - 1) : name;
    }
}
