-- Stand-in API server: what only the server holds (the version record, the database update rows, the
-- mock test papers). The subjects, chapters and questions come from the app's src/main/sql file.
CREATE TABLE MST_AppVersion (AppVersionID INTEGER PRIMARY KEY, AppName TEXT, AppNameSystem TEXT, AndroidVersion INTEGER,
  iPhoneVersion INTEGER, WindowsVersion INTEGER, UnderMaintenance INTEGER, DBVersionMaster INTEGER, DBVersionClear INTEGER,
  Created TEXT, Modified TEXT);
INSERT INTO MST_AppVersion VALUES (1, 'GUJCET MCQ', 'GUJCET-MCQ', 21, 3, 1, 0, 2, 1, '2023-01-02', '2023-03-15');
CREATE TABLE AppDataUpdate (AppNameSystem TEXT, Version INTEGER, Sequence INTEGER, Query TEXT);
INSERT INTO AppDataUpdate VALUES ('GUJCET-MCQ', 2, 1, 'INSERT INTO MCQ_Test (TestID, TestTitle, TestTypeID, TotalQuestion, TotalAttempted, TotalCorrect, TestCreatedDate, LanguageID) VALUES (1001, ''GUJCET Mock Test Paper 1'', 1, 3, 0, 0, ''15-03-2023'', 2)');
INSERT INTO AppDataUpdate VALUES ('GUJCET-MCQ', 2, 2, 'INSERT INTO MCQ_TestWiseQuestion (TestID, QuestionID) VALUES (1001, 1)');
INSERT INTO AppDataUpdate VALUES ('GUJCET-MCQ', 2, 3, 'INSERT INTO MCQ_TestWiseQuestion (TestID, QuestionID) VALUES (1001, 7)');
INSERT INTO AppDataUpdate VALUES ('GUJCET-MCQ', 2, 4, 'INSERT INTO MCQ_TestWiseQuestion (TestID, QuestionID) VALUES (1001, 3)');
CREATE TABLE MockTest (MockTestID INTEGER PRIMARY KEY, MockTestName TEXT, NoOfQuestions INTEGER, Sequence REAL, marks REAL,
  LanguageID INTEGER, IsActive INTEGER);
INSERT INTO MockTest VALUES (1001, 'GUJCET Mock Test Paper 1', 3, 1, 3, 2, 1);
