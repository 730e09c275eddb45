// Stand-in for the Realm database (io.realm.Realm, short name w1): each store keeps its objects in memory while
// an instance of it is open and, unless it is in-memory, in a file of the app's files folder (Java
// serialization), so that a store opened again after all its instances were closed, or in a new process,
// reads that file back.
package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.e_2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class w1 {
    /** Realm.Transaction */
    public interface d_2 {
        void a(w1 realm);
    }

    /** RealmQuery: r0 is findFirst. */
    public static final class Query<E extends r2> {
        private final List<r2> rows;

        Query(List<r2> rows) {
            this.rows = rows;
        }

        @SuppressWarnings("unchecked")
        public E r0() {
            synchronized (w1.class) {
                return rows.isEmpty() ? null : (E) rows.get(0);
            }
        }
    }

    private static Context context;
    public static f2 defaultConfig;
    private static final Map<String, Store> stores = new HashMap<>();
    private final Store store;

    private w1(Store store) {
        this.store = store;
    }

    /** Realm.init */
    public static void m3(Context c) {
        context = c.getApplicationContext();
    }

    /** Realm.setDefaultConfiguration */
    public static void w3(f2 config) {
        defaultConfig = config;
    }

    /** Realm.getDefaultInstance */
    public static w1 d3() {
        if (defaultConfig == null) throw new IllegalStateException("Realm has no default configuration");
        return h3(defaultConfig);
    }

    /** Realm.getInstance: opening a file at a lower version runs the configured migration. */
    public static synchronized w1 h3(f2 config) {
        File file = null;
        if (!config.inMemory) {
            if (context == null) throw new IllegalStateException("Call Realm.init(Context) first");
            file = new File(context.getFilesDir(), config.name);
        }
        String key = file == null ? config.name : file.getPath();
        Store s = stores.get(key);
        if (s == null) stores.put(key, s = new Store(config, key, file));
        s.refs++;
        return new w1(s);
    }

    /** getSchema */
    public v2 R0() {
        return store.schema;
    }

    /** where */
    public <E extends r2> Query<E> x3(Class<E> c) {
        synchronized (w1.class) {
            return new Query<>(store.rows.computeIfAbsent(c.getName(), k -> new ArrayList<>()));
        }
    }

    /** copyFromRealm: a detached copy. */
    public <E extends r2> E q2(E object) {
        synchronized (w1.class) {
            return copy(object);
        }
    }

    /** copyToRealmOrUpdate: stores a copy of the object and of each object it links, by primary key (e_2) if any. */
    public <E extends r2> E q3(E object) {
        synchronized (w1.class) {
            E stored = copy(object);
            store.add(stored, Collections.newSetFromMap(new IdentityHashMap<>()));
            return stored;
        }
    }

    /** executeTransaction */
    public void V2(d_2 transaction) {
        synchronized (w1.class) {
            transaction.a(this);
            store.save();
        }
    }

    /** executeTransaction, second form */
    public void W2(d_2 transaction) {
        V2(transaction);
    }

    /** delete(Class): every stored object of the class. */
    public void U2(Class<? extends r2> c) {
        synchronized (w1.class) {
            List<r2> rows = store.rows.remove(c.getName());
            if (rows != null) for (r2 row : rows) row.store = null;
        }
    }

    public void close() {
        synchronized (w1.class) {
            if (--store.refs > 0) return;
            store.save();
            stores.remove(store.key);
        }
    }

    static final class Store {
        final f2 config;
        final String key;
        final File file;
        int refs;
        v2 schema = new v2();
        LinkedHashMap<String, List<r2>> rows = new LinkedHashMap<>();

        @SuppressWarnings("unchecked")
        Store(f2 config, String key, File file) {
            this.config = config;
            this.key = key;
            this.file = file;
            if (file != null && file.exists()) {
                Object[] data;
                try {
                    data = (Object[]) read(Files.readAllBytes(file.toPath()));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                schema = (v2) data[1];
                rows = (LinkedHashMap<String, List<r2>>) data[2];
                for (List<r2> list : rows.values()) for (r2 row : list) row.store = this;
                long version = (Long) data[0];
                if (version < config.version && config.migration != null) {
                    config.migration.a(new d0(schema), version, config.version);
                }
            }
            save();
        }

        void save() {
            if (file == null) return;
            try {
                Files.write(file.toPath(), write(new Object[]{config.version, schema, rows}));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        void add(r2 object, Set<r2> seen) {
            if (!seen.add(object)) return;
            Field key = null;
            try {
                for (Class<?> k = object.getClass(); k != r2.class; k = k.getSuperclass()) {
                    for (Field f : k.getDeclaredFields()) {
                        if (Modifier.isStatic(f.getModifiers())) continue;
                        f.setAccessible(true);
                        Object value = f.get(object);
                        if (f.isAnnotationPresent(e_2.class)) key = f;
                        if (f.isAnnotationPresent(Ignore.class)) f.set(object, null);
                        else if (value instanceof r2) add((r2) value, seen);
                        else if (value instanceof Collection) {
                            for (Object item : (Collection<?>) value) if (item instanceof r2) add((r2) item, seen);
                        }
                    }
                }
                List<r2> list = rows.computeIfAbsent(object.getClass().getName(), k -> new ArrayList<>());
                if (key != null) {
                    Object id = key.get(object);
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (Objects.equals(key.get(list.get(i)), id)) list.remove(i).store = null;
                    }
                }
                list.add(object);
                object.store = this;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        void remove(r2 object) {
            List<r2> list = rows.get(object.getClass().getName());
            if (list != null) list.removeIf(row -> row == object);
            object.store = null;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T copy(T object) {
        return (T) read(write(object));
    }

    private static byte[] write(Object object) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static Object read(byte[] data) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data)) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws ClassNotFoundException {
                return Class.forName(desc.getName(), false, w1.class.getClassLoader());
            }
        }) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
