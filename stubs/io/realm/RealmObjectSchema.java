// Stand-in for Realm's RealmObjectSchema: each field it adds is recorded in its schema.
package io.realm;

public class RealmObjectSchema {
    private final RealmSchema schema;
    private final String className;

    RealmObjectSchema(RealmSchema schema, String className) {
        this.schema = schema;
        this.className = className;
    }

    private RealmObjectSchema add(String field) {
        schema.calls.add(className + "." + field);
        return this;
    }

    public RealmObjectSchema addField(String field, Class<?> type) {
        // The type is ignored and a repeated field is recorded again, unlike Realm, which rejects
        // existing fields.
        return add(field);
    }

    public RealmObjectSchema addRealmListField(String field, RealmObjectSchema objectSchema) {
        return add(field);
    }

    public RealmObjectSchema addRealmListField(String field, Class<?> type) {
        return add(field);
    }

    public RealmObjectSchema addRealmObjectField(String field, RealmObjectSchema objectSchema) {
        return add(field);
    }
}
