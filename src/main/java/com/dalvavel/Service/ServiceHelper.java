/*
 * Declares the HTTP endpoints as the Retrofit interface ApiList, wrapped in a lazily created
 * ServiceHelper singleton. Retrofit.create turns ApiList into working calls. Each method returns
 * an unparsed ResponseBody, and every one sends the API key as a request header named API_KEY. GET
 * routes carry their arguments as path segments, while the two POST routes send form-encoded
 * fields. Routes are relative, so they are appended to whatever base URL the Retrofit client was
 * built with.
 */
package com.dalvavel.Service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class ServiceHelper {


    /**
     * Same double-checked locking as ApiExecutor; the volatile field keeps the check valid across
     * threads.
     */
    public static ServiceHelper Instance()
    {
        if(null == _instance)
        {
            synchronized(ServiceHelper.class)
            {
                if(null == _instance)
                {
                    _instance = new ServiceHelper();
                }
            }
        }
        return _instance;
    }

    private static volatile ServiceHelper _instance = null;

    public interface ApiList {

        /**
         * callApi runs it for apiNo GetQuestionsInsertQueryByMockTestID.
         */
        @GET("GetQuestionsInsertQueryByMockTestID/MockTestQuestions/{MockTestID}")
        Call<ResponseBody> GetQuestionsInsertQueryByMockTestID(@Header(ParameterConst.API_KEY) String API_KEY,
                                                               @Path(ParameterConst.MockTestID) String MockTestID);


        @FormUrlEncoded
        @POST("Feedbacks/PostFeedback")
        retrofit2.Call<ResponseBody> sendFeedback(@Header(ParameterConst.API_KEY) String API_KEY,
                                                  @Field(ParameterConst.LanguageID) String LanguageID,
                                                  @Field(ParameterConst.Platform) String Platform,
                                                  @Field(ParameterConst.DeviceID) String DeviceID,
                                                  @Field(ParameterConst.Name) String Name,
                                                  @Field(ParameterConst.Email) String Email,
                                                  @Field(ParameterConst.MobileNo) String MobileNo,
                                                  @Field(ParameterConst.City) String City,
                                                  @Field(ParameterConst.Feedback) String Feedback,
                                                  @Field(ParameterConst.FeedbackDate) String FeedbackDate
                                                  );





        /**
         * Like sendFeedback, but tied to one question through the subject, chapter and question
         * IDs.
         */
        @FormUrlEncoded
        @POST("QuestionWiseFeedbacks/PostQuestionWiseFeedback")
        retrofit2.Call<ResponseBody> sendQuestionwiseFeedback(@Header(ParameterConst.API_KEY) String API_KEY,
                                                              @Field(ParameterConst.Platform) String Platform,
                                                              @Field(ParameterConst.DeviceID) String DeviceID,
                                                              @Field(ParameterConst.Email) String Email,
                                                              @Field(ParameterConst.MobileNo) String MobileNo,
                                                              @Field(ParameterConst.SubjectID) String SubjectID,
                                                              @Field(ParameterConst.ChapterID) String ChapterID,
                                                              @Field(ParameterConst.LanguageID) String LanguageID,
                                                              @Field(ParameterConst.QuestionID) String QuestionID,
                                                              @Field(ParameterConst.Feedback) String Feedback,
                                                              @Field(ParameterConst.FeedbackDate) String FeedbackDate);


        /**
         * Asks for app details by name; callApi passes AppName from the map as the only path
         * value.
         */
        @GET("MST_AppVersions/GetAppDetailByAppNameSystem/{AppName}")
        retrofit2.Call<ResponseBody> getVersion(@Header(ParameterConst.API_KEY) String API_KEY,
                                                      @Path(ParameterConst.AppName) String AppName);

        /**
         * AppName and Version fill two consecutive path segments, so both must be present for the
         * route to be complete.
         */
        @GET("Questions/GetRecordsToUpdateAppData/UpdateAppData/{AppName}/{Version}")
        Call<ResponseBody> updateDB(@Header(ParameterConst.API_KEY) String API_KEY,
                                    @Path(ParameterConst.AppName) String AppName,
                                    @Path(ParameterConst.Version) String Version);


        /**
         * The CSV value is placed whole into a single path segment, followed by the language and
         * the number of questions wanted.
         */
        @GET("Questions/GetNRandomQuestionsByLanguageIDChapterIDCSV/{CSV}/{LanguageID}/{NOOFQUESTIONS}")
        Call<ResponseBody> getNRandomQuestionsByLanguageIDChapterIDCSV(@Header(ParameterConst.API_KEY) String API_KEY,
                                                                       @Path(ParameterConst.CSV) String CSV,
                                                                       @Path(ParameterConst.LanguageID) String LanguageID,
                                                                       @Path(ParameterConst.NO_OF_QUESTIONS) String NOOfQuestions);


        /**
         * Fetches one question in one language; the order in the path is question ID first, then
         * language ID.
         */
        @GET("Questions/GetQuestionByQuestionIDLanguageID/{QuestionID}/{LanguageID}")
        Call<ResponseBody> GetQuestionByQuestionIDLanguageID(@Header(ParameterConst.API_KEY) String API_KEY,
                                                             @Path(ParameterConst.QuestionID) String QuestionID,
                                                             @Path(ParameterConst.LanguageID) String LanguageID);


        /**
         * The language ID is the last path segment, after the fixed "MockTest" segment.
         */
        @GET("Questions/GetActiveMockTestByLanguageID/MockTest/{LanguageID}")
        Call<ResponseBody> GetActiveMockTestByLanguageID(@Header(ParameterConst.API_KEY) String API_KEY,
                                                         @Path(ParameterConst.LanguageID) String LanguageID);




    }

}
