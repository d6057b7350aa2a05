/*
 * Holds the shared dependencies for subclasses: the constructor fixes an Android Context and an
 * AppDataBase, and every other dependency (API service interfaces, two SecurePreferences slots, an
 * EncryptedPreferencesStore2 and a Gson) sits in a public mutable field with a final getter and
 * setter. Only the constructor creates anything; all other slots read as null until some caller
 * assigns them, so code using a getter depends on the matching setter having run first.
 * getNetworkIsAvailable passes the stored context to NetworkUtils on each call.
 */
package app.repository;

import android.content.Context;

import app.files.AesCipher;
import app.files.NetworkUtils;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.services.IWsCoreApiService;
import app.network.api.IChatWsCoreApiService;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.services.ICacheCoreApiService;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.services.ICoreApiService;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.services.ICoreOtherApiService;
import app.network.api.NotificationTorvoLinApi;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.services.IOpCoreApiService;
import app.network.api.SchemeSearchApi;
import app.secureprefs.EncryptedPreferencesStore2;
import app.secureprefs.SecurePreferences;
import com.google.gson.Gson;
import in.gov.norbelix.negd.g2c.kotlin.data.local.database.AppDataBase;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.TorvoLinApiService;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.TorvoLinNewService;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseApiContainer {

    /**
     * Set once by the constructor and reused both by the database lookup there and by each network
     * check.
     */
    public final Context mContext;

    /**
     * Non-null after construction: the constructor throws instead of storing a null result from
     * AppDataBase.Companion.getDataBase.
     */
    public final AppDataBase dataBase;
    /**
     * Being public, this and the following slots can be assigned directly as well as through their
     * setters; nothing validates or null-checks the values either way.
     */
    public SecurePreferences appSharedPreferences;
    public SchemeSearchApi schemeApiService;
    public IOpCoreApiService iOpCoreApiService;
    public EncryptedPreferencesStore2 appEncryptedSharedPreferences;
    public ICoreApiService iCoreApiService;
    public IWsCoreApiService iWsCoreApiService;
    public ICacheCoreApiService iCacheCoreApiService;
    public IChatWsCoreApiService iChatWsCoreApiService;
    public ICoreOtherApiService iCoreOtherApiService;
    public TorvoLinApiService torvolinApiService;
    public TorvoLinNewService torvolinNewService;
    public Gson gson;
    /**
     * The field name differs from its type NotificationTorvoLinApi; its getter and setter, placed
     * after the constructor, use the field name.
     */
    public NotificationTorvoLinApi iApiGwUmangGovService;
    /**
     * Kept separate from appSharedPreferences; nothing in this class reads one to fill the other.
     */
    public SecurePreferences oldAppSharedPreferences;

    /**
     * Final like every accessor here, so a subclass cannot override it; it returns null until the
     * setter below has run.
     */
    public final EncryptedPreferencesStore2 getAppEncryptedSharedPreferences() {
        return appEncryptedSharedPreferences;
    }

    public final void setAppEncryptedSharedPreferences(EncryptedPreferencesStore2 appEncryptedSharedPreferences) {
        this.appEncryptedSharedPreferences = appEncryptedSharedPreferences;
    }

    public final SecurePreferences getAppSharedPreferences() {
        return appSharedPreferences;
    }

    public final void setAppSharedPreferences(SecurePreferences appSharedPreferences) {
        this.appSharedPreferences = appSharedPreferences;
    }

    public final SchemeSearchApi getSchemeApiService() {
        return schemeApiService;
    }

    public final void setSchemeApiService(SchemeSearchApi schemeApiService) {
        this.schemeApiService = schemeApiService;
    }

    public final IOpCoreApiService getIOpCoreApiService() {
        return iOpCoreApiService;
    }

    public final void setIOpCoreApiService(IOpCoreApiService iOpCoreApiService) {
        this.iOpCoreApiService = iOpCoreApiService;
    }

    public final ICoreApiService getICoreApiService() {
        return iCoreApiService;
    }

    public final void setICoreApiService(ICoreApiService iCoreApiService) {
        this.iCoreApiService = iCoreApiService;
    }

    public final IWsCoreApiService getIWsCoreApiService() {
        return iWsCoreApiService;
    }

    public final void setIWsCoreApiService(IWsCoreApiService iWsCoreApiService) {
        this.iWsCoreApiService = iWsCoreApiService;
    }

    public final ICacheCoreApiService getICacheCoreApiService() {
        return iCacheCoreApiService;
    }

    public final void setICacheCoreApiService(ICacheCoreApiService iCacheCoreApiService) {
        this.iCacheCoreApiService = iCacheCoreApiService;
    }

    public final IChatWsCoreApiService getIChatWsCoreApiService() {
        return iChatWsCoreApiService;
    }

    public final void setIChatWsCoreApiService(IChatWsCoreApiService iChatWsCoreApiService) {
        this.iChatWsCoreApiService = iChatWsCoreApiService;
    }

    public final ICoreOtherApiService getICoreOtherApiService() {
        return iCoreOtherApiService;
    }

    public final void setICoreOtherApiService(ICoreOtherApiService iCoreOtherApiService) {
        this.iCoreOtherApiService = iCoreOtherApiService;
    }

    public final TorvoLinApiService getTorvolinApiService() {
        return torvolinApiService;
    }

    public final void setTorvolinApiService(TorvoLinApiService torvolinApiService) {
        this.torvolinApiService = torvolinApiService;
    }

    /**
     * No setter exists: the context is final and only the constructor assigns it.
     */
    public final Context getMContext() {
        return mContext;
    }

    public final TorvoLinNewService getTorvolinNewService() {
        return torvolinNewService;
    }

    public final void setTorvolinNewService(TorvoLinNewService torvolinNewService) {
        this.torvolinNewService = torvolinNewService;
    }

    /**
     * Returns null until setGson is called; no default Gson is built here.
     */
    public final Gson getGson() {
        return gson;
    }

    public final void setGson(Gson gson) {
        this.gson = gson;
    }

    // The given instance is not stored.
    public final void setEncryptionDecryptionUtils(AesCipher encryptionDecryptionUtils) {
    }

    public final SecurePreferences getOldAppSharedPreferences() {
        return oldAppSharedPreferences;
    }

    public final void setOldAppSharedPreferences(SecurePreferences oldAppSharedPreferences) {
        this.oldAppSharedPreferences = oldAppSharedPreferences;
    }

    /**
     * A null context makes the Kotlin check throw, naming mContext, before any field is assigned.
     */
    public BaseApiContainer(Context context) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.mContext = context;
        // The database is fetched during construction, so creating any subclass instance performs
        // this lookup; a null result fails the check below and no instance is produced.
        AppDataBase dataBase = AppDataBase.Companion.getDataBase(mContext);
        Intrinsics.checkNotNull(dataBase);
        this.dataBase = dataBase;
    }

    /**
     * Nothing is cached: every call asks NetworkUtils again with the stored context, so two calls
     * can disagree if connectivity changes between them.
     */
    public final boolean getNetworkIsAvailable() {
        return NetworkUtils.isNetworkConnected(this.mContext);
    }

    public final AppDataBase getDataBase() {
        return this.dataBase;
    }

    public final NotificationTorvoLinApi getIApiGwUmangGovService() {
        return this.iApiGwUmangGovService;
    }

    public final void setIApiGwUmangGovService(NotificationTorvoLinApi iApiGwUmangGovService) {
        this.iApiGwUmangGovService = iApiGwUmangGovService;
    }
}
