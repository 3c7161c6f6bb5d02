-- The app's local database (assets/databases/GUJCET_MCQ5.db), built from this file at build time.
PRAGMA user_version = 5;
CREATE TABLE MCQ_Subject (SubjectID INTEGER PRIMARY KEY, LanguageID INTEGER, SubjectName TEXT, SubjectShortName TEXT,
  Logo TEXT, HexColorCode TEXT, HexDarkColorCode TEXT, RGBColorR TEXT, RGBColorG TEXT, RGBColorB TEXT, ChapterCount TEXT,
  TopicCount TEXT, AttemptedCount TEXT, CorrectCount TEXT, QuestionCount TEXT, Remarks TEXT);
CREATE TABLE MCQ_Chapter (ChapterID INTEGER PRIMARY KEY, SubjectID INTEGER, LanguageID INTEGER, ChapterNo INTEGER,
  ChapterName TEXT, AttemptedCount TEXT, CorrectCount TEXT, Semester TEXT);
CREATE TABLE MCQ_Question (QuestionID INTEGER PRIMARY KEY, QuestionNo TEXT, Question TEXT, OptionA TEXT, OptionB TEXT,
  OptionC TEXT, OptionD TEXT, QuestionLatex TEXT, OptionALatex TEXT, OptionBLatex TEXT, OptionCLatex TEXT,
  OptionDLatex TEXT, OptionTrue TEXT, IsAttempted TEXT, IsCorrect TEXT, IsBookmarked TEXT, LanguageID INTEGER,
  SubjectID INTEGER, ChapterID INTEGER);
CREATE TABLE MCQ_Test (TestID INTEGER PRIMARY KEY AUTOINCREMENT, TestTitle TEXT, TestSubTitle TEXT, TestTypeID INTEGER,
  TotalQuestion INTEGER, TotalAttempted INTEGER, TotalCorrect INTEGER, TestSubmitDate TEXT, TestCreatedDate TEXT,
  LanguageID INTEGER);
CREATE TABLE MCQ_TestWiseQuestion (TestID INTEGER, QuestionID INTEGER, IsAttempted TEXT, IsCorrect TEXT);
CREATE TABLE MCQ_Title (ScreenName TEXT, Title TEXT, Value TEXT, LanguageID INTEGER);
CREATE TABLE MCQ_Version (VersionID INTEGER PRIMARY KEY, AndroidAppVersion INTEGER, MSTDBVersion INTEGER, DBClearVersion INTEGER);
INSERT INTO MCQ_Version VALUES (1, 21, 1, 1);
INSERT INTO MCQ_Subject VALUES (1, 2, 'Mathematics', 'Maths', NULL, '#1E88E5', '#1565C0', NULL, NULL, NULL, '2', NULL, '0', '0', NULL, NULL);
INSERT INTO MCQ_Subject VALUES (2, 2, 'Physics', 'Phy', NULL, '#E53935', '#C62828', NULL, NULL, NULL, '2', NULL, '0', '0', NULL, NULL);
INSERT INTO MCQ_Subject VALUES (3, 2, 'Chemistry', 'Chem', NULL, '#43A047', '#2E7D32', NULL, NULL, NULL, '2', NULL, '0', '0', NULL, NULL);
INSERT INTO MCQ_Subject VALUES (4, 1, 'ગણિત', 'Maths', NULL, '#1E88E5', '#1565C0', NULL, NULL, NULL, '2', NULL, '0', '0', NULL, NULL);
INSERT INTO MCQ_Subject VALUES (5, 1, 'ભૌતિકવિજ્ઞાન', 'Phy', NULL, '#E53935', '#C62828', NULL, NULL, NULL, '2', NULL, '0', '0', NULL, NULL);
INSERT INTO MCQ_Subject VALUES (6, 1, 'રસાયણવિજ્ઞાન', 'Chem', NULL, '#43A047', '#2E7D32', NULL, NULL, NULL, '2', NULL, '0', '0', NULL, NULL);
INSERT INTO MCQ_Chapter VALUES (1, 1, 2, 1, 'Sets and Functions', '0', '0', '1');
INSERT INTO MCQ_Chapter VALUES (2, 1, 2, 2, 'Calculus', '0', '0', '2');
INSERT INTO MCQ_Chapter VALUES (3, 2, 2, 1, 'Kinematics', '0', '0', '1');
INSERT INTO MCQ_Chapter VALUES (4, 2, 2, 2, 'Optics', '0', '0', '2');
INSERT INTO MCQ_Chapter VALUES (5, 3, 2, 1, 'Atomic Structure', '0', '0', '1');
INSERT INTO MCQ_Chapter VALUES (6, 3, 2, 2, 'Chemical Bonding', '0', '0', '2');
INSERT INTO MCQ_Chapter VALUES (7, 4, 1, 1, 'ગણ અને વિધેય', '0', '0', '1');
INSERT INTO MCQ_Chapter VALUES (8, 4, 1, 2, 'કલનશાસ્ત્ર', '0', '0', '2');
INSERT INTO MCQ_Chapter VALUES (9, 5, 1, 1, 'ગતિવિજ્ઞાન', '0', '0', '1');
INSERT INTO MCQ_Chapter VALUES (10, 5, 1, 2, 'પ્રકાશશાસ્ત્ર', '0', '0', '2');
INSERT INTO MCQ_Chapter VALUES (11, 6, 1, 1, 'પરમાણુ બંધારણ', '0', '0', '1');
INSERT INTO MCQ_Chapter VALUES (12, 6, 1, 2, 'રાસાયણિક બંધન', '0', '0', '2');
-- Full question texts; one question of each English chapter is marked in the app's copy below as shipped without text.
INSERT INTO MCQ_Question (QuestionID, QuestionNo, Question, OptionA, OptionB, OptionC, OptionD, OptionTrue, LanguageID, SubjectID, ChapterID) VALUES (1, '1', 'If A = {1, 2} and B = {2, 3}, what is A ∩ B?', '{1}', '{2}', '{3}', '{1, 2, 3}', 'B', 2, 1, 1);
INSERT INTO MCQ_Question (QuestionID, QuestionNo, Question, OptionA, OptionB, OptionC, OptionD, OptionTrue, LanguageID, SubjectID, ChapterID) VALUES (2, '2', 'How many subsets does a set of 3 elements have?', '3', '6', '8', '9', 'C', 2, 1, 1);
INSERT INTO MCQ_Question (QuestionID, QuestionNo, Question, OptionA, OptionB, OptionC, OptionD, OptionTrue, LanguageID, SubjectID, ChapterID) VALUES (3, '3', 'What is f(2) for f(x) = x² + 1?', '3', '4', '5', '6', 'C', 2, 1, 1);
INSERT INTO MCQ_Question (QuestionID, QuestionNo, Question, OptionA, OptionB, OptionC, OptionD, OptionTrue, LanguageID, SubjectID, ChapterID) VALUES (4, '1', 'What is the derivative of x²?', 'x', '2x', 'x²', '2', 'B', 2, 1, 2);
INSERT INTO MCQ_Question (QuestionID, QuestionNo, Question, OptionA, OptionB, OptionC, OptionD, OptionTrue, LanguageID, SubjectID, ChapterID) VALUES (5, '2', 'What is the integral of 1 dx?', 'x + C', '1', '0', 'x²', 'A', 2, 1, 2);
INSERT INTO MCQ_Question (QuestionID, QuestionNo, Question, OptionA, OptionB, OptionC, OptionD, OptionTrue, LanguageID, SubjectID, ChapterID) VALUES (6, '3', 'What is lim x→0 of sin(x)/x?', '0', '∞', '1', '−1', 'C', 2, 1, 2);
INSERT INTO MCQ_Question (QuestionID, QuestionNo, Question, OptionA, OptionB, OptionC, OptionD, OptionTrue, LanguageID, SubjectID, ChapterID) VALUES (7, '1', 'Which is the SI unit of velocity?', 'm', 'm/s', 'm/s²', 's', 'B', 2, 2, 3);
INSERT INTO MCQ_Question (QuestionID, QuestionNo, Question, OptionA, OptionB, OptionC, OptionD, OptionTrue, LanguageID, SubjectID, ChapterID) VALUES (8, '2', 'A body starts from rest with a = 2 m/s². Its speed after 3 s is', '2 m/s', '3 m/s', '5 m/s', '6 m/s', 'D', 2, 2, 3);
INSERT INTO MCQ_Question (QuestionID, QuestionNo, Question, OptionA, OptionB, OptionC, OptionD, OptionTrue, LanguageID, SubjectID, ChapterID) VALUES (9, '3', 'Displacement per unit time is', 'speed', 'velocity', 'acceleration', 'jerk', 'B', 2, 2, 3);
INSERT INTO MCQ_Question (QuestionID, QuestionNo, Question, OptionA, OptionB, OptionC, OptionD, OptionTrue, LanguageID, SubjectID, ChapterID) VALUES (10, '1', 'The speed of light in vacuum is about', '3 × 10⁸ m/s', '3 × 10⁶ m/s', '340 m/s', '3 × 10⁵ m/s', 'A', 2, 2, 4);
INSERT INTO MCQ_Question (QuestionID, QuestionNo, Question, OptionA, OptionB, OptionC, OptionD, OptionTrue, LanguageID, SubjectID, ChapterID) VALUES (11, '2', 'A concave mirror can form', 'only virtual images', 'only real images', 'real and virtual images', 'no image', 'C', 2, 2, 4);
INSERT INTO MCQ_Question (QuestionID, QuestionNo, Question, OptionA, OptionB, OptionC, OptionD, OptionTrue, LanguageID, SubjectID, ChapterID) VALUES (12, '3', 'The unit of power of a lens is', 'watt', 'dioptre', 'metre', 'lux', 'B', 2, 2, 4);
INSERT INTO MCQ_Question (QuestionID, QuestionNo, Question, OptionA, OptionB, OptionC, OptionD, OptionTrue, LanguageID, SubjectID, ChapterID) VALUES (13, '1', 'The charge of an electron is', 'positive', 'zero', 'negative', 'variable', 'C', 2, 3, 5);
INSERT INTO MCQ_Question (QuestionID, QuestionNo, Question, OptionA, OptionB, OptionC, OptionD, OptionTrue, LanguageID, SubjectID, ChapterID) VALUES (14, '2', 'The atomic number of carbon is', '12', '6', '14', '8', 'B', 2, 3, 5);
INSERT INTO MCQ_Question (QuestionID, QuestionNo, Question, OptionA, OptionB, OptionC, OptionD, OptionTrue, LanguageID, SubjectID, ChapterID) VALUES (15, '3', 'Who proposed the nuclear model of the atom?', 'Dalton', 'Thomson', 'Bohr', 'Rutherford', 'D', 2, 3, 5);
INSERT INTO MCQ_Question (QuestionID, QuestionNo, Question, OptionA, OptionB, OptionC, OptionD, OptionTrue, LanguageID, SubjectID, ChapterID) VALUES (16, '1', 'A bond formed by sharing electrons is', 'ionic', 'covalent', 'metallic', 'hydrogen', 'B', 2, 3, 6);
INSERT INTO MCQ_Question (QuestionID, QuestionNo, Question, OptionA, OptionB, OptionC, OptionD, OptionTrue, LanguageID, SubjectID, ChapterID) VALUES (17, '2', 'The shape of a methane molecule is', 'linear', 'planar', 'tetrahedral', 'bent', 'C', 2, 3, 6);
INSERT INTO MCQ_Question (QuestionID, QuestionNo, Question, OptionA, OptionB, OptionC, OptionD, OptionTrue, LanguageID, SubjectID, ChapterID) VALUES (18, '3', 'NaCl has which kind of bond?', 'ionic', 'covalent', 'metallic', 'coordinate', 'A', 2, 3, 6);
INSERT INTO MCQ_Question (QuestionID, QuestionNo, Question, OptionA, OptionB, OptionC, OptionD, OptionTrue, LanguageID, SubjectID, ChapterID) VALUES (19, '1', 'સાચો વિકલ્પ પસંદ કરો: 2 + 2 =', '3', '4', '5', '6', 'B', 1, 4, 7);
INSERT INTO MCQ_Question (QuestionID, QuestionNo, Question, OptionA, OptionB, OptionC, OptionD, OptionTrue, LanguageID, SubjectID, ChapterID) VALUES (20, '1', 'સાચો વિકલ્પ પસંદ કરો: 2 + 2 =', '3', '4', '5', '6', 'B', 1, 4, 8);
INSERT INTO MCQ_Question (QuestionID, QuestionNo, Question, OptionA, OptionB, OptionC, OptionD, OptionTrue, LanguageID, SubjectID, ChapterID) VALUES (21, '1', 'સાચો વિકલ્પ પસંદ કરો: 2 + 2 =', '3', '4', '5', '6', 'B', 1, 5, 9);
INSERT INTO MCQ_Question (QuestionID, QuestionNo, Question, OptionA, OptionB, OptionC, OptionD, OptionTrue, LanguageID, SubjectID, ChapterID) VALUES (22, '1', 'સાચો વિકલ્પ પસંદ કરો: 2 + 2 =', '3', '4', '5', '6', 'B', 1, 5, 10);
INSERT INTO MCQ_Question (QuestionID, QuestionNo, Question, OptionA, OptionB, OptionC, OptionD, OptionTrue, LanguageID, SubjectID, ChapterID) VALUES (23, '1', 'સાચો વિકલ્પ પસંદ કરો: 2 + 2 =', '3', '4', '5', '6', 'B', 1, 6, 11);
INSERT INTO MCQ_Question (QuestionID, QuestionNo, Question, OptionA, OptionB, OptionC, OptionD, OptionTrue, LanguageID, SubjectID, ChapterID) VALUES (24, '1', 'સાચો વિકલ્પ પસંદ કરો: 2 + 2 =', '3', '4', '5', '6', 'B', 1, 6, 12);
-- The app ships the third question of every English chapter without its text: it is fetched from the server.
UPDATE MCQ_Question SET Question = NULL, OptionA = NULL, OptionB = NULL, OptionC = NULL, OptionD = NULL WHERE LanguageID = 2 AND QuestionNo = '3';
INSERT INTO MCQ_Title VALUES ('ALL', 'Alert_InternetCheck', 'Please check your internet connection.', 2);
INSERT INTO MCQ_Title VALUES ('ALL', 'Alert_OK', 'OK', 2);
INSERT INTO MCQ_Title VALUES ('ChapterList', 'Sem', 'Semester', 2);
INSERT INTO MCQ_Title VALUES ('ChapterWiseTest', 'ShowAnswer', 'Show Answer', 2);
INSERT INTO MCQ_Title VALUES ('Dashboard', 'ScreenTitle', 'GUJCET MCQ', 2);
INSERT INTO MCQ_Title VALUES ('Dashboard', 'Subjects', 'Subjects', 2);
INSERT INTO MCQ_Title VALUES ('Dashboard', 'Test', 'Test', 2);
INSERT INTO MCQ_Title VALUES ('Dashboard', 'Mock Test Paper', 'Mock Test Paper', 2);
INSERT INTO MCQ_Title VALUES ('Dashboard', 'Practice Test', 'Practice Test', 2);
INSERT INTO MCQ_Title VALUES ('Dashboard', 'Share App', 'Share App', 2);
INSERT INTO MCQ_Title VALUES ('Dashboard', 'Feedback', 'Feedback', 2);
INSERT INTO MCQ_Title VALUES ('Dashboard', 'Developer', 'Developer', 2);
INSERT INTO MCQ_Title VALUES ('Feedback', 'ScreenTitle', 'Feedback', 2);
INSERT INTO MCQ_Title VALUES ('Feedback', 'Name', 'Name', 2);
INSERT INTO MCQ_Title VALUES ('Feedback', 'Mobile', 'Mobile No.', 2);
INSERT INTO MCQ_Title VALUES ('Feedback', 'City', 'City', 2);
INSERT INTO MCQ_Title VALUES ('Feedback', 'Feedback', 'Your Feedback', 2);
INSERT INTO MCQ_Title VALUES ('Feedback', 'Send', 'Send', 2);
INSERT INTO MCQ_Title VALUES ('GeneratePracticeTest', 'ScreenTitle', 'Generate Practice Test', 2);
INSERT INTO MCQ_Title VALUES ('GeneratePracticeTest', 'ClearAll', 'Clear All', 2);
INSERT INTO MCQ_Title VALUES ('GeneratePracticeTest', 'GenerateTest', 'Generate Test', 2);
INSERT INTO MCQ_Title VALUES ('GeneratePracticeTest', 'Alert__Pleaseselectchapter', 'Please select chapter', 2);
INSERT INTO MCQ_Title VALUES ('GeneratePracticeTest', 'Alert__TestTitle', 'Test Title', 2);
INSERT INTO MCQ_Title VALUES ('GeneratePracticeTest', 'Alert__Noofquestions', 'No. of Questions', 2);
INSERT INTO MCQ_Title VALUES ('GeneratePracticeTest', 'Alert__LessThen', 'No. of questions must be less than the total', 2);
INSERT INTO MCQ_Title VALUES ('MockTestPaperList', 'ScreenTitle', 'Mock Test Papers', 2);
INSERT INTO MCQ_Title VALUES ('PracticeTestPaperList', 'ScreenTitle', 'Practice Tests', 2);
INSERT INTO MCQ_Title VALUES ('PracticeTest', 'EndTest', 'End Test', 2);
INSERT INTO MCQ_Title VALUES ('ALL', 'Alert_InternetCheck', 'કૃપા કરીને તમારું ઇન્ટરનેટ કનેક્શન તપાસો.', 1);
INSERT INTO MCQ_Title VALUES ('ALL', 'Alert_OK', 'બરાબર', 1);
INSERT INTO MCQ_Title VALUES ('ChapterList', 'Sem', 'સેમેસ્ટર', 1);
INSERT INTO MCQ_Title VALUES ('ChapterWiseTest', 'ShowAnswer', 'જવાબ બતાવો', 1);
INSERT INTO MCQ_Title VALUES ('Dashboard', 'ScreenTitle', 'ગુજકેટ MCQ', 1);
INSERT INTO MCQ_Title VALUES ('Dashboard', 'Subjects', 'વિષયો', 1);
INSERT INTO MCQ_Title VALUES ('Dashboard', 'Test', 'કસોટી', 1);
INSERT INTO MCQ_Title VALUES ('Dashboard', 'Mock Test Paper', 'મોક ટેસ્ટ પેપર', 1);
INSERT INTO MCQ_Title VALUES ('Dashboard', 'Practice Test', 'પ્રેક્ટિસ ટેસ્ટ', 1);
INSERT INTO MCQ_Title VALUES ('Dashboard', 'Share App', 'એપ શેર કરો', 1);
INSERT INTO MCQ_Title VALUES ('Dashboard', 'Feedback', 'પ્રતિભાવ', 1);
INSERT INTO MCQ_Title VALUES ('Dashboard', 'Developer', 'ડેવલપર', 1);
INSERT INTO MCQ_Title VALUES ('Feedback', 'ScreenTitle', 'પ્રતિભાવ', 1);
INSERT INTO MCQ_Title VALUES ('Feedback', 'Name', 'નામ', 1);
INSERT INTO MCQ_Title VALUES ('Feedback', 'Mobile', 'મોબાઇલ નંબર', 1);
INSERT INTO MCQ_Title VALUES ('Feedback', 'City', 'શહેર', 1);
INSERT INTO MCQ_Title VALUES ('Feedback', 'Feedback', 'તમારો પ્રતિભાવ', 1);
INSERT INTO MCQ_Title VALUES ('Feedback', 'Send', 'મોકલો', 1);
INSERT INTO MCQ_Title VALUES ('GeneratePracticeTest', 'ScreenTitle', 'પ્રેક્ટિસ ટેસ્ટ બનાવો', 1);
INSERT INTO MCQ_Title VALUES ('GeneratePracticeTest', 'ClearAll', 'બધું સાફ કરો', 1);
INSERT INTO MCQ_Title VALUES ('GeneratePracticeTest', 'GenerateTest', 'ટેસ્ટ બનાવો', 1);
INSERT INTO MCQ_Title VALUES ('GeneratePracticeTest', 'Alert__Pleaseselectchapter', 'કૃપા કરીને પ્રકરણ પસંદ કરો', 1);
INSERT INTO MCQ_Title VALUES ('GeneratePracticeTest', 'Alert__TestTitle', 'ટેસ્ટનું શીર્ષક', 1);
INSERT INTO MCQ_Title VALUES ('GeneratePracticeTest', 'Alert__Noofquestions', 'પ્રશ્નોની સંખ્યા', 1);
INSERT INTO MCQ_Title VALUES ('GeneratePracticeTest', 'Alert__LessThen', 'પ્રશ્નોની સંખ્યા કુલ કરતાં ઓછી હોવી જોઈએ', 1);
INSERT INTO MCQ_Title VALUES ('MockTestPaperList', 'ScreenTitle', 'મોક ટેસ્ટ પેપર્સ', 1);
INSERT INTO MCQ_Title VALUES ('PracticeTestPaperList', 'ScreenTitle', 'પ્રેક્ટિસ ટેસ્ટ', 1);
INSERT INTO MCQ_Title VALUES ('PracticeTest', 'EndTest', 'ટેસ્ટ પૂરી કરો', 1);
