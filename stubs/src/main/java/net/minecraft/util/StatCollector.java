// Stand-in for Minecraft 1.7.10's StatCollector (the host game, not rebuilt): translates keys from every
// assets/<domain>/lang/en_US.lang found on the class path (key=value lines); an unknown key comes back as itself.
// The game's own keys that the command stand-ins send come from a stand-in assets/minecraft/lang/en_US.lang.
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;

public class StatCollector {
    private static Map<String, String> table;

    private static synchronized Map<String, String> table() {
        if (table != null) return table;
        table = new HashMap<String, String>();
        ClassLoader cl = StatCollector.class.getClassLoader();
        Set<String> domains = new LinkedHashSet<String>();
        domains.add("minecraft");
        domains.add("manametalmod");
        domains.add("trivialthoughts");
        try {
            for (Enumeration<URL> e = cl.getResources("assets"); e.hasMoreElements();) {
                URL u = e.nextElement();
                if ("file".equals(u.getProtocol())) {
                    File[] dirs = new File(u.toURI()).listFiles();
                    if (dirs != null) for (File d : dirs) if (d.isDirectory()) domains.add(d.getName());
                } else if ("jar".equals(u.getProtocol())) {
                    for (Enumeration<JarEntry> je = ((JarURLConnection) u.openConnection()).getJarFile().entries(); je.hasMoreElements();) {
                        String n = je.nextElement().getName();
                        if (n.matches("assets/[^/]+/lang/en_US\\.lang")) domains.add(n.split("/")[1]);
                    }
                }
            }
            for (String d : domains)
                for (Enumeration<URL> e = cl.getResources("assets/" + d + "/lang/en_US.lang"); e.hasMoreElements();)
                    load(e.nextElement());
        } catch (Exception ex) {
            // an unreadable class path entry just gives fewer translations
        }
        return table;
    }

    private static void load(URL u) throws Exception {
        BufferedReader r = new BufferedReader(new InputStreamReader(u.openStream(), StandardCharsets.UTF_8));
        try {
            for (String line; (line = r.readLine()) != null;) {
                int i = line.indexOf('=');
                // The game also rewrites %d and %f specifiers in values to %s; this keeps them as
                // written, so such a value given a string argument falls to the format-error text.
                if (!line.startsWith("#") && i > 0) table.put(line.substring(0, i).trim(), line.substring(i + 1));
            }
        } finally {
            r.close();
        }
    }

    public static String func_74838_a(String key) {
        String v = table().get(key);
        return v == null ? key : v;
    }

    public static String func_74837_a(String key, Object... args) {
        String v = func_74838_a(key);
        try {
            return String.format(v, args);
        } catch (IllegalFormatException e) {
            return "Format error: " + v;
        }
    }
}
