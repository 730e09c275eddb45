/*
 * Contract for Realm objects that delete their own nested objects and then themselves.
 */
package com.dalretec.modellib.cache;

public interface CascadeDeletable {
    void deleteCascade();
}
