/*
 * Maps one question record from JSON through Gson, with each field bound to its key by
 * @SerializedName and marked @Expose. It carries the question and four options in plain and
 * Latex-suffixed forms, an OptionTrue value, and book, page, subject, chapter, topic, language and
 * difficulty labels. It also holds DEO, teacher and verifier entries, plus attempted, bookmarked,
 * correct, locked and display-number state. Most values are Strings, even flags and numbers; only
 * questionID and qNoforDisplay are Integer and isLocked is Boolean. The getters and setters read
 * and write the fields directly with no conversion.
 */
package com.dalvavel.Bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bean_SingleQuestionResponseResult {
    @SerializedName("BookName")
    @Expose
    private String bookName;
    @SerializedName("ChapterName")
    @Expose
    private String chapterName;
    /**
     * Date-times here and in the verifier fields are plain strings that Gson does not parse, so
     * any date arithmetic needs the caller to parse a known format.
     */
    @SerializedName("DEODateTime")
    @Expose
    private String dEODateTime;
    @SerializedName("DEOUsername")
    @Expose
    private String dEOUsername;
    @SerializedName("DifficultyLevelName")
    @Expose
    private String difficultyLevelName;
    /**
     * Flags such as isCorrect, isDEOCorrect and isMoneytobePaid are Strings, so tests need equals
     * on the exact text; Gson turns a JSON boolean or number into its text form, so true becomes
     * "true".
     */
    @SerializedName("IsCorrect")
    @Expose
    private String isCorrect;
    @SerializedName("IsDEOCorrect")
    @Expose
    private String isDEOCorrect;
    @SerializedName("IsMoneytobePaid")
    @Expose
    private String isMoneytobePaid;

    @SerializedName("LanguageName")
    @Expose
    private String languageName;
    /**
     * Each option, like the question, has a plain field and a Latex-suffixed twin under separate
     * keys; they are filled independently, so either may be null while the other is set.
     */
    @SerializedName("OptionA")
    @Expose
    private String optionA;
    @SerializedName("OptionALatex")
    @Expose
    private String optionALatex;
    @SerializedName("OptionB")
    @Expose
    private String optionB;
    @SerializedName("OptionBLatex")
    @Expose
    private String optionBLatex;
    @SerializedName("OptionC")
    @Expose
    private String optionC;
    @SerializedName("OptionCLatex")
    @Expose
    private String optionCLatex;
    @SerializedName("OptionD")
    @Expose
    private String optionD;
    @SerializedName("OptionDLatex")
    @Expose
    private String optionDLatex;
    /**
     * Kept as text with no link enforced to OptionA through OptionD; its value is whatever the
     * JSON supplies.
     */
    @SerializedName("OptionTrue")
    @Expose
    private String optionTrue;
    /**
     * PageNo and QuestionNo are strings, unlike questionID and qNoforDisplay, so numeric ordering
     * needs parsing first, since "10" sorts before "9" as text.
     */
    @SerializedName("PageNo")
    @Expose
    private String pageNo;
    @SerializedName("Question")
    @Expose
    private String question;
    /**
     * Boxed Integer: null when the key is absent, and unboxing null into an int throws
     * NullPointerException.
     */
    @SerializedName("QuestionID")
    @Expose
    private Integer questionID;
    @SerializedName("QuestionLatex")
    @Expose
    private String questionLatex;
    @SerializedName("QuestionNo")
    @Expose
    private String questionNo;
    @SerializedName("SubjectName")
    @Expose
    private String subjectName;
    @SerializedName("TeacherUsername")
    @Expose
    private String teacherUsername;
    @SerializedName("TopicName")
    @Expose
    private String topicName;
    @SerializedName("VerifierDateTime")
    @Expose
    private String verifierDateTime;
    @SerializedName("VerifierDecision")
    @Expose
    private String verifierDecision;
    @SerializedName("VerifierRemarks")
    @Expose
    private String verifierRemarks;
    @SerializedName("VerifierUsername")
    @Expose
    private String verifierUsername;

    @SerializedName("IsBookmarked")
    @Expose
    private String IsBookmarked;

    /**
     * A String like IsBookmarked, so a null, empty or differently cased value compares unequal to
     * any expected text.
     */
    @SerializedName("IsAttempted")
    @Expose
    private String isAttempted;

    /**
     * An Integer kept apart from the string QuestionNo; the two come from separate keys and
     * nothing here derives one from the other.
     */
    @SerializedName("QNoforDisplay")
    @Expose
    private Integer qNoforDisplay;

    /**
     * Boxed Boolean with three states: true, false, or null when the key is missing. Using it
     * directly in an if or with ! unboxes it and throws NullPointerException on null.
     */
    @SerializedName("IsLocked")
    @Expose
    private Boolean isLocked;

    public String getBookName() {
        return bookName;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getDEODateTime() {
        return dEODateTime;
    }

    public String getDEOUsername() {
        return dEOUsername;
    }

    public String getDifficultyLevelName() {
        return difficultyLevelName;
    }

    public String getIsAttempted() {
        return isAttempted;
    }

    public String getIsBookmarked() {
        return IsBookmarked;
    }

    public String getIsCorrect() {
        return isCorrect;
    }

    public String getIsDEOCorrect() {
        return isDEOCorrect;
    }

    /**
     * Returns the boxed value as is, so null passes through to the caller.
     */
    public Boolean getIsLocked() {
        return isLocked;
    }

    public String getIsMoneytobePaid() {
        return isMoneytobePaid;
    }

    public String getLanguageName() {
        return languageName;
    }

    public String getOptionA() {
        return optionA;
    }

    public String getOptionALatex() {
        return optionALatex;
    }

    public String getOptionB() {
        return optionB;
    }

    public String getOptionBLatex() {
        return optionBLatex;
    }

    public String getOptionC() {
        return optionC;
    }

    public String getOptionCLatex() {
        return optionCLatex;
    }

    public String getOptionD() {
        return optionD;
    }

    public String getOptionDLatex() {
        return optionDLatex;
    }

    public String getOptionTrue() {
        return optionTrue;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getQuestion() {
        return question;
    }

    /**
     * Returns the Integer itself, so compare two IDs with equals, since == on Integer compares
     * references outside the small cached range.
     */
    public Integer getQuestionID() {
        return questionID;
    }

    public String getQuestionLatex() {
        return questionLatex;
    }

    public String getQuestionNo() {
        return questionNo;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getTeacherUsername() {
        return teacherUsername;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getVerifierDateTime() {
        return verifierDateTime;
    }

    public String getVerifierDecision() {
        return verifierDecision;
    }

    public String getVerifierRemarks() {
        return verifierRemarks;
    }

    public String getVerifierUsername() {
        return verifierUsername;
    }

    /**
     * The lower-case q after get follows the field name; JSON binding is unaffected because Gson
     * reads fields, not accessors.
     */
    public Integer getqNoforDisplay() {
        return qNoforDisplay;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setDEODateTime(String dEODateTime) {
        this.dEODateTime = dEODateTime;
    }

    public void setDEOUsername(String dEOUsername) {
        this.dEOUsername = dEOUsername;
    }

    public void setDifficultyLevelName(String difficultyLevelName) {
        this.difficultyLevelName = difficultyLevelName;
    }

    public void setIsAttempted(String isAttempted) {
        this.isAttempted = isAttempted;
    }

    /**
     * The parameter is lower-case and the field upper-case, so the assignment needs no this
     * qualifier.
     */
    public void setIsBookmarked(String isBookmarked) {
        IsBookmarked = isBookmarked;
    }

    public void setIsCorrect(String isCorrect) {
        this.isCorrect = isCorrect;
    }

    public void setIsDEOCorrect(String isDEOCorrect) {
        this.isDEOCorrect = isDEOCorrect;
    }

    public void setIsLocked(Boolean isLocked) {
        this.isLocked = isLocked;
    }

    public void setIsMoneytobePaid(String isMoneytobePaid) {
        this.isMoneytobePaid = isMoneytobePaid;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public void setOptionA(String optionA) {
        this.optionA = optionA;
    }

    public void setOptionALatex(String optionALatex) {
        this.optionALatex = optionALatex;
    }

    public void setOptionB(String optionB) {
        this.optionB = optionB;
    }

    public void setOptionBLatex(String optionBLatex) {
        this.optionBLatex = optionBLatex;
    }

    public void setOptionC(String optionC) {
        this.optionC = optionC;
    }

    public void setOptionCLatex(String optionCLatex) {
        this.optionCLatex = optionCLatex;
    }

    public void setOptionD(String optionD) {
        this.optionD = optionD;
    }

    public void setOptionDLatex(String optionDLatex) {
        this.optionDLatex = optionDLatex;
    }

    public void setOptionTrue(String optionTrue) {
        this.optionTrue = optionTrue;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionID(Integer questionID) {
        this.questionID = questionID;
    }

    public void setQuestionLatex(String questionLatex) {
        this.questionLatex = questionLatex;
    }

    public void setQuestionNo(String questionNo) {
        this.questionNo = questionNo;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTeacherUsername(String teacherUsername) {
        this.teacherUsername = teacherUsername;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setVerifierDateTime(String verifierDateTime) {
        this.verifierDateTime = verifierDateTime;
    }

    public void setVerifierDecision(String verifierDecision) {
        this.verifierDecision = verifierDecision;
    }

    public void setVerifierRemarks(String verifierRemarks) {
        this.verifierRemarks = verifierRemarks;
    }

    public void setVerifierUsername(String verifierUsername) {
        this.verifierUsername = verifierUsername;
    }

    public void setqNoforDisplay(Integer qNoforDisplay) {
        this.qNoforDisplay = qNoforDisplay;
    }
}
