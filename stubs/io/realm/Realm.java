// Stand-in for the Realm database: each store keeps its objects in memory while
// an instance of it is open and, unless it is in-memory, in a file of the app's files folder (Java
// serialization), so that a store opened again after all its instances were closed, or in a new process,
// reads that file back.
package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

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

public class Realm {
    public interface Transaction {
        void execute(Realm realm);
    }

    private static Context context;
    public static RealmConfiguration defaultConfig;
    private static final Map<String, Store> stores = new HashMap<>();
    private final Store store;

    private Realm(Store store) {
        this.store = store;
    }

    public static void init(Context c) {
        context = c.getApplicationContext();
    }

    public static void setDefaultConfiguration(RealmConfiguration config) {
        defaultConfig = config;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfig == null) throw new IllegalStateException("Realm has no default configuration");
        return getInstance(defaultConfig);
    }

    /** Opening a file at a lower version runs the configured migration. */
    public static synchronized Realm getInstance(RealmConfiguration config) {
        // Unlike Realm, init is demanded only for file-based stores, and a file at a lower version
        // with no migration is opened as is, where Realm throws RealmMigrationNeededException.
        File file = null;
        if (!config.inMemory) {
            if (context == null) throw new IllegalStateException("Call Realm.init(Context) first");
            file = new File(context.getFilesDir(), config.name);
        }
        String key = file == null ? config.name : file.getPath();
        Store s = stores.get(key);
        if (s == null) stores.put(key, s = new Store(config, key, file));
        s.refs++;
        return new Realm(s);
    }

    public RealmSchema getSchema() {
        return store.schema;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> c) {
        synchronized (Realm.class) {
            return new RealmQuery<>(store.rows.computeIfAbsent(c.getName(), k -> new ArrayList<>()));
        }
    }

    /** A detached copy. */
    public <E extends RealmObject> E copyFromRealm(E object) {
        synchronized (Realm.class) {
            return copy(object);
        }
    }

    /** Stores a copy of the object and of each object it links, by primary key if any. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        // No write transaction is needed here, unlike Realm, which throws IllegalStateException
        // outside one; the same holds for delete.
        synchronized (Realm.class) {
            E stored = copy(object);
            store.add(stored, Collections.newSetFromMap(new IdentityHashMap<>()));
            return stored;
        }
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (Realm.class) {
            // If the transaction throws, its changes stay in memory and nothing is saved, unlike
            // Realm, which cancels the transaction.
            transaction.execute(this);
            store.save();
        }
    }

    /** Every stored object of the class. */
    public void delete(Class<? extends RealmObject> c) {
        synchronized (Realm.class) {
            List<RealmObject> rows = store.rows.remove(c.getName());
            if (rows != null) for (RealmObject row : rows) row.store = null;
        }
    }

    public void close() {
        synchronized (Realm.class) {
            if (--store.refs > 0) return;
            store.save();
            stores.remove(store.key);
        }
    }

    static final class Store {
        final RealmConfiguration config;
        final String key;
        final File file;
        int refs;
        RealmSchema schema = new RealmSchema();
        LinkedHashMap<String, List<RealmObject>> rows = new LinkedHashMap<>();

        @SuppressWarnings("unchecked")
        Store(RealmConfiguration config, String key, File file) {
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
                schema = (RealmSchema) data[1];
                rows = (LinkedHashMap<String, List<RealmObject>>) data[2];
                for (List<RealmObject> list : rows.values()) for (RealmObject row : list) row.store = this;
                long version = (Long) data[0];
                if (version < config.version && config.migration != null) {
                    config.migration.migrate(new DynamicRealm(schema), version, config.version);
                }
            }
            save();
        }

        void save() {
            if (file == null) return;
            try {
                // The file holds Java serialization, written after each transaction and on the
                // last close, not Realm's own file format.
                Files.write(file.toPath(), write(new Object[]{config.version, schema, rows}));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        void add(RealmObject object, Set<RealmObject> seen) {
            if (!seen.add(object)) return;
            Field key = null;
            try {
                for (Class<?> k = object.getClass(); k != RealmObject.class; k = k.getSuperclass()) {
                    for (Field f : k.getDeclaredFields()) {
                        if (Modifier.isStatic(f.getModifiers())) continue;
                        f.setAccessible(true);
                        Object value = f.get(object);
                        if (f.isAnnotationPresent(PrimaryKey.class)) key = f;
                        if (f.isAnnotationPresent(Ignore.class)) f.set(object, null);
                        else if (value instanceof RealmObject) add((RealmObject) value, seen);
                        else if (value instanceof Collection) {
                            for (Object item : (Collection<?>) value) if (item instanceof RealmObject) add((RealmObject) item, seen);
                        }
                    }
                }
                List<RealmObject> list = rows.computeIfAbsent(object.getClass().getName(), k -> new ArrayList<>());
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

        void remove(RealmObject object) {
            List<RealmObject> list = rows.get(object.getClass().getName());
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
                return Class.forName(desc.getName(), false, Realm.class.getClassLoader());
            }
        }) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
