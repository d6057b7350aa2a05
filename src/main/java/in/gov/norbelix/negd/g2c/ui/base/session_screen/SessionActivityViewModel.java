/*
 * Requests the active sessions and logs sessions out for the session screen. Each request carries
 * the saved mobile number and is sent through the data manager on the io scheduler. Its encrypted
 * string reply is parsed with ResponseParser on the ui scheduler. A reply whose rc equals "00"
 * goes to the matching SessionNavigator callback; anything else, including a null parse result,
 * goes to onError. The navigator must be set before any call, since results are reported through
 * it.
 */
package in.gov.norbelix.negd.g2c.ui.base.session_screen;


import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.session.ActiveSessionRequest;
import in.gov.norbelix.negd.g2c.data.model.api.session.ActiveSessionResponse;
import in.gov.norbelix.negd.g2c.data.model.api.session.SessionData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.LogoutSessionRequest;
import in.gov.norbelix.negd.g2c.data.model.api.session.end_session.LogoutSessionResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import utils.ResponseParser;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import sessions.SessionNavigator;

import schedulers.AppSchedulerProvider;


public class SessionActivityViewModel extends BaseViewModel<SessionNavigator> {

    public SessionActivityViewModel(AppDataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }


    public void getSessions() {
        ActiveSessionRequest request = new ActiveSessionRequest();
        request.init(context, getDataManager());
        request.setMobileNumber(getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
        getCompositeDisposable().add(
                ((AppDataManager) getDataManager()).doGetActiveSessions(request)
                        .subscribeOn(((AppSchedulerProvider)getSchedulerProvider()).io())
                        .observeOn(((AppSchedulerProvider)getSchedulerProvider()).ui())
                        .subscribe(this::onSessionsResponse, this::onSessionsError)
        );
    }

    /**
     * When tokens is non-null it is sent instead of the session's own token; otherwise Session
     * must be non-null. The lambda carries both tokens and the session into onLogoutResponse, so
     * the reply can be matched to the row.
     */
    public void doSessionLogout(SessionData Session, String tokens) {
        LogoutSessionRequest request = new LogoutSessionRequest();
        request.init(context,getDataManager());
        if(tokens!=null){
            request.setToken(tokens);

        } else {
            request.setToken(Session.getTkn());
        }

        request.setMobileNumber(getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
        getCompositeDisposable().add(
                ((AppDataManager) getDataManager()).doLogoutSession(request)
                        .subscribeOn(((AppSchedulerProvider)getSchedulerProvider()).io())
                        .observeOn(((AppSchedulerProvider)getSchedulerProvider()).ui())
                        .subscribe(response -> onLogoutResponse(tokens, Session, response), this::onLogoutError)
        );
    }


    /**
     * The throwable is cast to ANError for handleError; if the cast or handleError throws, the
     * navigator's onError runs instead.
     */
    public void onSessionsError(Throwable throwable) {
        setIsLoading(false);
        try {
            handleError((ANError)throwable);
        } catch (Exception e){
            getNavigator().onError();
        }
    }

    /**
     * Same handling as onSessionsError, for a failed logout call.
     */
    public void onLogoutError(Throwable throwable) {
        setIsLoading(false);
        try {
            handleError((ANError) throwable);
        } catch (Exception e) {
            getNavigator().onError();
        }
    }

    public void onLogoutResponse(String tokens, SessionData sessionData, String response) {

        LogoutSessionResponse logoutSessionResponse = ResponseParser.getEncryptedResponseClass(response, LogoutSessionResponse.class, context, 0);
        // A null parse result or an rc other than "00", compared ignoring case, ends in onError.
        if (logoutSessionResponse != null && logoutSessionResponse.getRc().equalsIgnoreCase("00")) {
            // Without explicit tokens, only the session matching the saved token is the current one
            if (tokens != null || sessionData.getTkn().equalsIgnoreCase(getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""))) {
                // Any call made with explicit tokens also lands here, so the user is logged out
                // after such a request.
                getNavigator().onCurrentSessionLogout(sessionData);
            } else {
                getNavigator().onOtherSessionLogout(sessionData);
            }
        } else {
            getNavigator().onError();
        }
    }

    public void onSessionsResponse(String data) {
        ActiveSessionResponse activeSessionResponse = ResponseParser.getEncryptedResponseClass(data, ActiveSessionResponse.class, context, 0);
        if (activeSessionResponse != null && activeSessionResponse.getRc().equalsIgnoreCase("00")) {
            // Passes the session list from the reply's pd payload on unchanged; the activity then
            // labels the IPs and flags the current session.
            getNavigator().onGetSessions(activeSessionResponse.getPd().getSessionDataList());
        } else {
            getNavigator().onError();
        }
    }
}
