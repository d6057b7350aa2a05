/*
 * Checks one security-question answer for MPIN recovery. sendVerifyAnsRequest wraps the question
 * id and the lower-cased answer in a one-entry ForgotQuestion list on a
 * ForgotMpinQuestionVerifyRequest. It runs the call on the io scheduler, delivers the result on
 * the ui scheduler and keeps the subscription in the composite disposable. Each reply or failure
 * leads to exactly one navigator call.
 */
package in.gov.norbelix.negd.g2c.ui.base.account_recovery.forgot_questions;

import forgotquestions.ForgotMpinQuestionsNavigator;

import in.gov.norbelix.negd.g2c.data.model.api.forgot_qustn.ForgotMpinQuestionVerifyRequest;
import in.gov.norbelix.negd.g2c.data.model.api.forgot_qustn.ForgotMpinQuestionVerifyResponse;
import in.gov.norbelix.negd.g2c.data.model.api.forgot_qustn.ForgotQuestion;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.ArrayList;

import utils.ResponseParser;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

public class ForgotMpinQuestionsViewModel extends BaseViewModel<ForgotMpinQuestionsNavigator> {

    public ForgotMpinQuestionsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void sendVerifyAnsRequest(String queId, String ans, String mobNum) {

        ForgotMpinQuestionVerifyRequest mRequestModel = new ForgotMpinQuestionVerifyRequest();
        mRequestModel.init(context, getDataManager());
        mRequestModel.setMobileNumber(mobNum);
        ForgotQuestion question = new ForgotQuestion();
        question.setQuestionId(queId);
        // Only the server copy is lower-cased: for "Delhi" the request carries "delhi", while the
        // lambda below still forwards the original "Delhi" to onAnswerVerifySuccess.
        question.setAnswer(ans.toLowerCase());
        ArrayList<ForgotQuestion> mList = new ArrayList<>();
        mList.add(question);
        mRequestModel.setQuestionList(mList);
        getCompositeDisposable().add((((AppDataManager) getDataManager()).doVerifySecurityQuestions(mRequestModel))
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io()).observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(response -> handleVerifyResponse(queId, ans, response), this::handleVerifyError));
    }

    private void handleVerifyResponse(String que1id, String ans1, String str) throws Exception {

        ForgotMpinQuestionVerifyResponse forgotMpinQuestionVerifyResponse = ResponseParser.getEncryptedResponseClass(str, ForgotMpinQuestionVerifyResponse.class, context, 0);
        // Both "PE3410" and "00", in any letter case, count as a verified answer.
        if (forgotMpinQuestionVerifyResponse != null && (forgotMpinQuestionVerifyResponse.getRc().equalsIgnoreCase("PE3410") || forgotMpinQuestionVerifyResponse.getRc().equalsIgnoreCase("00"))) {
            getNavigator().onAnswerVerifySuccess(que1id, ans1);
        } else if (forgotMpinQuestionVerifyResponse != null && forgotMpinQuestionVerifyResponse.getRd() != null) {
            getNavigator().onShowAndClose(forgotMpinQuestionVerifyResponse.getRd());
        } else {
            // An unparseable reply, or a rejection without rd, ends here; the activity then only
            // hides the loader.
            getNavigator().onError();
        }
    }

    private void handleVerifyError(Throwable th) throws Exception {

        // Every failure, network or otherwise, gets the same onError, with no handleError step as
        // in the mobile-change view model.
        getNavigator().onError();
    }

    public static  void onVerifyError(ForgotMpinQuestionsViewModel forgotMpinQuestionsViewModel, Throwable th) {
        try {
            forgotMpinQuestionsViewModel.handleVerifyError(th);
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    /**
     * This static wrapper lets the checked exception from handleVerifyResponse escape unchecked,
     * and onVerifyError above does the same for handleVerifyError.
     */
    public static  void onVerifyResponse(ForgotMpinQuestionsViewModel forgotMpinQuestionsViewModel, String que1id, String ans1, String str) {
        try {
            forgotMpinQuestionsViewModel.handleVerifyResponse(que1id, ans1, str);
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException, so the original exception is
        // thrown unchanged and the declared return value is never produced.
        throw (T) thrown;
    }
}
