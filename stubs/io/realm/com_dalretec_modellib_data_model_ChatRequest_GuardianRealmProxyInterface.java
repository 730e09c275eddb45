// Stand-in for the proxy interface that Realm generates for the model ChatRequest_Guardian.
package io.realm;

public interface com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxyInterface {
}
