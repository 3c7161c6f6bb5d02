/*
 * Turns an API code and a parameter map into one Retrofit call, then runs it asynchronously and
 * reports back to a BaseActivity. callApi picks the ApiList method by code, pulls its arguments
 * from the map and hands the call to executeApi. executeApi checks connectivity, optionally shows
 * a progress dialog, and enqueues the call. On a 200 reply the body text goes to the
 * ConnectionCallBack; any other status or any transport failure becomes an alert dialog. The
 * progress dialog is dismissed on the error and failure paths, and on success only when
 * isDismissProgress is true.
 */
package com.dalvavel.Service;

import android.accounts.NetworkErrorException;
import android.util.Log;

import com.dalvavel.Design.BaseActivity;
import com.dalvavel.R;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ApiExecutor {

    /**
     * Double-checked locking: the volatile _instance makes sure a second thread sees a fully built
     * object, and the lock ensures only one instance is created.
     */
    public static ApiExecutor getInstance() {
        if (null == _instance) {
            synchronized (ApiExecutor.class) {
                if (null == _instance) {
                    _instance = new ApiExecutor();
                }
            }
        }
        return _instance;
    }

    private static volatile ApiExecutor _instance = null;

    /**
     * Callbacks run on the activity, so context must remain valid until the reply arrives. The
     * call must be non-null, which holds only for codes that callApi's switch handles.
     */
    private void executeApi(final BaseActivity context, Call<ResponseBody> call, final ConnectionCallBack connectionCallBack,
                            boolean showProgress, final boolean isDismissProgress) {

        if (context.isOnline()) {
            // The dialog is skipped for a finishing activity, but the request is still sent.
            if (showProgress) {
                if (!context.isFinishing()) {
                    context.showWaitProgressDialog(R.string.please_wait_msg);
                }
            }
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {

                        // Only exactly 200 counts as success, so another 2xx status such as 204
                        // also takes this error path.
                        if (response.code() != 200) {
                            // The alert shows the status line, e.g. "404 Not Found"; for non-2xx
                            // responses Retrofit leaves body() null.
                            String Errorcode = response.code() + " " + response.message();
                            context.showAlert("Error", Errorcode, context.getString(R.string.btn_dialog_positive), null, null);
                            // On this path the dialog is always closed, even when
                            // isDismissProgress is false.
                            context.dismissProgressDialog();

                        } else {
                            // With no callback, the body is never read and the reply is dropped.
                            if (connectionCallBack != null) {
                                // string() reads the whole body into memory and can throw
                                // IOException, which is caught below.
                                String str = response.body().string();
                                Log.d("StringResponce", str);

                                connectionCallBack.onSuccess(str);
                            }
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs after both branches. A 404 reply, for example, shows "404 Not Found",
                    // dismisses once above, and dismisses again here if isDismissProgress is true.
                    try {
                        if (isDismissProgress) {
                            context.dismissProgressDialog();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                        context.dismissProgressDialog();
                    }
                }

                // Called for transport problems, not for HTTP error statuses.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                    String message;

                    // Specific types are tested before the generic Exception branch. A
                    // SocketTimeoutException therefore gets the time-out text rather than its own
                    // message.
                    if (t instanceof NetworkErrorException) {
                        message = context.getString(R.string.error_network_check_connection);
                    } else if (t instanceof ParseException) {
                        message = context.getString(R.string.error_network_try_again_some_time);

                    } else if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                        message = context.getString(R.string.error_network_connection_time_out);
                    } else if (t instanceof UnknownHostException) {
                        message = context.getString(R.string.error_server_under_maintenance);

                    } else if (t instanceof Exception) {
                        // Any other Exception shows its own message text as is.
                        message = t.getMessage();
                    } else {
                        // Reached only for Throwables that are not Exceptions, such as Errors.
                        message = context.getString(R.string.error);
                    }

                    context.showAlert(context.getString(R.string.alert), message, context.getString(R.string.btn_dialog_positive), null, null);

                    try {
                        context.dismissProgressDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // When offline, nothing is enqueued, so neither the callback nor the progress dialog
            // is involved.
            context.showNetworkAlert(false);
        }
    }


    /**
     * Receives the response body as a single string, already read in full.
     */
    public interface ConnectionCallBack {

        void onSuccess(String stringResponse);

    }


    /**
     * Unlike ConnectionCallBack, this passes the whole Response, status and headers included.
     */
    public interface DownloadnCallBack {

        void onSuccess(Response<ResponseBody> body);

    }


    /**
     * apiNo selects the endpoint; params must hold every key that endpoint reads, because a
     * missing key simply yields null for that argument.
     */
    public void callApi(String URL, final BaseActivity context, final Map<String, String> params,
                        int apiNo, boolean isShowProgress, boolean isDismissProgress, ConnectionCallBack connectionCallBack) {

        // Because getInstance resets the cached client, each request builds a Retrofit for this
        // URL.
        Retrofit retrofit = ApiClient.getInstance().getClient(URL);

        ServiceHelper.ApiList apiList = retrofit.create(ServiceHelper.ApiList.class);

        Call<ResponseBody> call = null;

        // Every case reads API_KEY for the header. A code not listed here leaves call null.
        switch (apiNo) {

            case ApiNameConst.GetQuestionsInsertQueryByMockTestID:
                call = apiList.GetQuestionsInsertQueryByMockTestID(params.get(ParameterConst.API_KEY),
                        params.get(ParameterConst.MockTestID));
                break;

            case ApiNameConst.GetActiveMockTestByLanguageID:
                call = apiList.GetActiveMockTestByLanguageID(params.get(ParameterConst.API_KEY),
                        params.get(ParameterConst.LanguageID));
                break;

            case ApiNameConst.GetAppVersion:
                call = apiList.getVersion(params.get(ParameterConst.API_KEY),
                        params.get(ParameterConst.AppName));
                break;

            case ApiNameConst.sendFeedback:
                call = apiList.sendFeedback(params.get(ParameterConst.API_KEY),
                        params.get(ParameterConst.LanguageID),
                        params.get(ParameterConst.Platform),
                        params.get(ParameterConst.DeviceID),
                        params.get(ParameterConst.Name),
                        params.get(ParameterConst.Email),
                        params.get(ParameterConst.MobileNo),
                        params.get(ParameterConst.City),
                        params.get(ParameterConst.Feedback),
                        params.get(ParameterConst.FeedbackDate)
                );
                break;

            case ApiNameConst.sendQuestionWiseFeedback:
                call = apiList.sendQuestionwiseFeedback(params.get(ParameterConst.API_KEY),
                        params.get(ParameterConst.Platform),
                        params.get(ParameterConst.DeviceID),
                        params.get(ParameterConst.Email),
                        params.get(ParameterConst.MobileNo),
                        params.get(ParameterConst.SubjectID),
                        params.get(ParameterConst.ChapterID),
                        params.get(ParameterConst.LanguageID),
                        params.get(ParameterConst.QuestionID),
                        params.get(ParameterConst.Feedback),
                        params.get(ParameterConst.FeedbackDate)
                );
                break;

            case ApiNameConst.GetQuestionByQuestionIDLanguageID:
                call = apiList.GetQuestionByQuestionIDLanguageID(params.get(ParameterConst.API_KEY),
                        params.get(ParameterConst.QuestionID),
                        params.get(ParameterConst.LanguageID));
                break;

            case ApiNameConst.UpdateDB:
                call = apiList.updateDB(params.get(ParameterConst.API_KEY),
                        params.get(ParameterConst.AppName),
                        params.get(ParameterConst.Version));
                break;


            case ApiNameConst.GetNRandomQuestionsByLanguageIDChapterIDCSV:
                call = apiList.getNRandomQuestionsByLanguageIDChapterIDCSV(params.get(ParameterConst.API_KEY),
                        params.get(ParameterConst.CSV),
                        params.get(ParameterConst.LanguageID), params.get(ParameterConst.NO_OF_QUESTIONS));
                break;
        }

        // The two flags pass straight through: isShowProgress controls the dialog before sending,
        // and isDismissProgress controls closing it after a successful reply.
        executeApi(context, call, connectionCallBack, isShowProgress, isDismissProgress);


    }
}
