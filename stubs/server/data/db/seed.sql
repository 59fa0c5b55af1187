-- Work databases 1001.db, 1002.db, 1003.db for GuardWatchStandInServer: the tables of the app's DBHelper.onCreate
-- (user_version 1 as DBHelper expects) and a few tagged registrations, most under patrol (downloadState 4).
-- SuspendReg.id is an INTEGER PRIMARY KEY, not DBHelper's INT NOT NULL: the app inserts suspended lubricators
-- without an id and later reads the row back by it (SuspendRegRecord.loadDataFromSuspendReg, updateData2).
-- Page size 16384 keeps each file over the 100000 bytes CustomHttpTransportSE requires of a download.
-- SuspendReg.id is INTEGER PRIMARY KEY (numbered by the file): the app inserts a suspension without an id
-- (SuspendRegRecord.insertData) and restarts it by its id (updateData2).
-- DivisionAndGroup as the app keeps it: id 1 is the root (the pms name, parentId -99; SuspendRegRecord.getDivisionId
-- reads id 1 as "no division"), divisions have parentId -1, groups their division's id.
-- Rebuild here: rm -f 100?.db && sqlite3 1001.db < seed.sql
PRAGMA page_size = 16384;
PRAGMA user_version = 1;
CREATE TABLE IF NOT EXISTS DivisionAndGroup(itemName NVARCHAR(50), parentId INT, displayIndex INT, id int NOT NULL);
CREATE TABLE IF NOT EXISTS DownloadInfo(opName NVARCHAR(50), downloadDate DATETIME, dateFormat NVARCHAR(30));
CREATE TABLE IF NOT EXISTS Record(dgId INT, dgParentId INT, recordDate DATETIME, sn NVARCHAR(50), lubricatorType SMALLINT, abnormality SMALLINT, maintainProperly SMALLINT, remark NVARCHAR(1000), opName NVARCHAR(50), installRegion NVARCHAR(50), rfid NVARCHAR(30), app NVARCHAR(50), equipNo NVARCHAR(50), actSetting SMALLINT, balance INT, greaseNo NVARCHAR(50), lubricatorVolume INT, renewDate DATETIME, regDate DATETIME, refSetting SMALLINT, look SMALLINT, feel SMALLINT, listen SMALLINT, recordState SMALLINT, installDate DATETIME, oldSn NVARCHAR(50), oldRfid NVARCHAR(30), replaceSn NVARCHAR(50), replaceRfid NVARCHAR(30), lubricatorTypeName NVARCHAR(50), temperature float, vibration float);
CREATE TABLE IF NOT EXISTS Registration(dgId INT, dgParentId INT, installRegion NVARCHAR(50), sn NVARCHAR(50) NOT NULL, regDate DATETIME, app NVARCHAR(50), equipNo NVARCHAR(50), greaseNo NVARCHAR(50), rfid NVARCHAR(30) NOT NULL, actSetting SMALLINT, renewDate DATETIME, etrDate DATETIME, opName NVARCHAR(50), lubricatorType SMALLINT, lubricatorVolume INT, calculationType SMALLINT, rVolume FLOAT, rInterval FLOAT, refSetting SMALLINT, balance INT, downloadState SMALLINT, downloadOp NVARCHAR(50), downloadDate DATETIME, previousPatrolDate DATETIME, bmVolume NVARCHAR(10), bmInterval NVARCHAR(10), bmSpeed NVARCHAR(10), bmBearingNo NVARCHAR(50), bmTemperature TINYINT, bmContamination TINYINT, bmMoisture TINYINT, bmVibration TINYINT, bmOrientation TINYINT, installDate DATETIME, regType TINYINT, downloadType TINYINT, warnedDate DATETIME, lubricatorTypeName NVARCHAR(50), lastModifiedField NVARCHAR(50),otherCalTypeSelectedIndex TINYINT,bDiameter INTEGER,bWidth INTEGER,bReplenishmentType INTEGER,bType INTEGER, bSpeed INTEGER,mType INTEGER, mNo INTEGER, mSpeed INTEGER, dutyCycle INTEGER,skipK TINYINT, speed FLOAT NULL, bInnerDiameter INTEGER, adjustedK FLOAT NULL);
CREATE TABLE IF NOT EXISTS RegSnMapping(rfid NVARCHAR(30), sn NVARCHAR(50) NOT NULL, regType TINYINT);
CREATE TABLE IF NOT EXISTS SuspendRecord(dgId INT, dgParentId INT, recordDate DATETIME, sn NVARCHAR(50), lubricatorType SMALLINT, abnormality SMALLINT, maitainProperly SMALLINT, remark NVARCHAR(1000), opName NVARCHAR(50), installRegion NVARCHAR(50), rfid NVARCHAR(30), app NVARCHAR(50), equipNo NVARCHAR(50), actSetting SMALLINT, balance INT, greaseNo NVARCHAR(50), lubricatorVolume INT, renewDate DATETIME, regDate DATETIME, refSetting SMALLINT, look SMALLINT, feel SMALLINT, listen SMALLINT, recordState SMALLINT, installDate DATETIME, oldSn NVARCHAR(50), replaceSn NVARCHAR(50), replaceRfid NVARCHAR(30), oldRfid NVARCHAR(30), suspendRegId INT, lubricatorTypeName NVARCHAR(50));
CREATE TABLE IF NOT EXISTS SuspendReg(dgId INT, dgParentId INT, installRegion NVARCHAR(50), sn NVARCHAR(50), regDate DATETIME, app NVARCHAR(50), equipNo NVARCHAR(50), greaseNo NVARCHAR(50), rfid NVARCHAR(30), actSetting SMALLINT, renewDate DATETIME, etrDate DATETIME, opName NVARCHAR(50), lubricatorType SMALLINT, lubricatorVolume INT, calculationType SMALLINT, rVolume FLOAT, rInterval FLOAT, refSetting SMALLINT, balance INT, downloadState SMALLINT, downloadOp NVARCHAR(50), downloadDate DATETIME, bmVolume NVARCHAR(10), bmInterval NVARCHAR(10), bmSpeed NVARCHAR(10), bmBearingNo NVARCHAR(30), bmTemperature TINYINT, bmContamination TINYINT, bmMoisture TINYINT, bmVibration TINYINT, bmOrientation TINYINT, installDate DATETIME, regType TINYINT, downloadType TINYINT, warnedDate DATETIME, previousPatrolDate DATETIME, suspendRegId INT, restartRemark NVARCHAR(1000), restartRecordDate DATETIME, previousSn NVARCHAR(50), previousRfid NVARCHAR(30), id INTEGER PRIMARY KEY, suspendAndRestartType INT, lubricatorTypeName NVARCHAR(50), lastModifiedField NVARCHAR(50));
CREATE TABLE IF NOT EXISTS SystemInfo(itemName NVARCHAR(20), itemValue NVARCHAR(100), remark NVARCHAR(255));
INSERT INTO SystemInfo VALUES ('version', '3.3.10', NULL);
VACUUM INTO '1002.db';
VACUUM INTO '1003.db';
ATTACH '1002.db' AS p1002;
ATTACH '1003.db' AS p1003;
-- 1001: guard01, North Plant. Registration columns below: group, division, place, sn, reg date, application,
-- equipment, grease, rfid, months, renew, estimated replace, operator, type (1 = 150 Elite, 3 = 250 Elite),
-- volume, calculation (4 = manual), refill setting, balance, downloadState (4 under patrol, 0 patrolled),
-- downloadType (5 routine inspection, 4 routine replacement), install date, regType, type name.
INSERT INTO DivisionAndGroup VALUES ('NorthPlant', -99, 0, 1), ('North Plant', -1, 0, 4), ('Line A', 4, 0, 2), ('Line B', 4, 1, 3);
INSERT INTO Registration (dgId, dgParentId, installRegion, sn, regDate, app, equipNo, greaseNo, rfid, actSetting, renewDate, etrDate, opName, lubricatorType, lubricatorVolume, calculationType, refSetting, balance, downloadState, downloadType, installDate, regType, lubricatorTypeName) VALUES
 (2, 4, 'Pump room', 'GW150E-0001', '2025-01-06 09:00:00', 'Pump', 'P-101', 'EP2', '8A3F1C2B6E1104', 6, '2025-01-06 09:00:00', '2025-07-06 09:00:00', 'guard01', 1, 150, 4, 6, 150, 4, 5, '2025-01-06 09:00:00', 0, '150 Elite'),
 (2, 4, 'Pump room', 'GW150E-0002', '2025-01-06 09:10:00', 'Fan', 'F-102', 'EP2', '8A3F1C2B6E2204', 6, '2025-01-06 09:10:00', '2025-07-06 09:10:00', 'guard01', 1, 150, 4, 6, 150, 4, 5, '2025-01-06 09:10:00', 0, '150 Elite'),
 (3, 4, 'Conveyor', 'GW250E-0003', '2025-02-03 10:00:00', 'Conveyor', 'C-201', 'EP2', '8A3F1C2B6E3304', 6, '2025-02-03 10:00:00', '2025-08-03 10:00:00', 'guard01', 3, 250, 4, 6, 250, 4, 4, '2025-02-03 10:00:00', 0, '250 Elite'),
 (3, 4, 'Conveyor', 'GW150E-0004', '2025-02-03 10:20:00', 'Motor', 'M-202', 'EP2', '8A3F1C2B6E4404', 6, '2025-02-03 10:20:00', '2025-08-03 10:20:00', 'guard01', 1, 150, 4, 6, 120, 0, 5, '2025-02-03 10:20:00', 0, '150 Elite');
INSERT INTO Record (dgId, dgParentId, recordDate, sn, lubricatorType, abnormality, maintainProperly, remark, opName, installRegion, rfid, app, equipNo, actSetting, balance, greaseNo, lubricatorVolume, renewDate, regDate, refSetting, look, feel, listen, recordState, installDate, lubricatorTypeName, temperature, vibration) VALUES
 (3, 4, '2025-06-02 10:30:00', 'GW150E-0004', 1, 0, 0, '', 'guard01', 'Conveyor', '8A3F1C2B6E4404', 'Motor', 'M-202', 6, 120, 'EP2', 150, '2025-02-03 10:20:00', '2025-02-03 10:20:00', 6, 0, 0, 0, 0, '2025-02-03 10:20:00', '150 Elite', 41.5, 2.1);
INSERT INTO DownloadInfo VALUES ('guard01', '2025-06-02 08:00:00', 'yyyy/MM/dd');
-- a downloaded registration carries its warned date (the ETR date less 15 days, RegRecord.setWarnedDate), and the
-- manual calculation (4) its inputs: environment indexes (0 = the first option), ml per refill, hours between refills,
-- bearing, rpm; ActCheckHome and the restart screens read them
UPDATE Registration SET warnedDate = datetime(etrDate, '-15 days'), bmTemperature = 0, bmContamination = 0, bmMoisture = 0, bmVibration = 0, bmOrientation = 0, bmVolume = '2', bmInterval = '720', bmBearingNo = '6205', speed = 1500;
INSERT INTO RegSnMapping SELECT rfid, sn, regType FROM Registration;
-- a tag the server's mapping knows whose registration is not in this download: scanning it opens the
-- no-download error report (ActMissList -> ActNoDlErrorReport)
INSERT INTO RegSnMapping VALUES ('8A3F1C2B6E6604', 'GW150E-0006', 0);
-- 1002: guard01, South Warehouse.
INSERT INTO p1002.DivisionAndGroup VALUES ('SouthWarehouse', -99, 0, 1), ('South Warehouse', -1, 0, 3), ('Dock', 3, 0, 2);
INSERT INTO p1002.Registration (dgId, dgParentId, installRegion, sn, regDate, app, equipNo, greaseNo, rfid, actSetting, renewDate, etrDate, opName, lubricatorType, lubricatorVolume, calculationType, refSetting, balance, downloadState, downloadType, installDate, regType, lubricatorTypeName) VALUES
 (2, 3, 'Dock door 1', 'GW150E-0101', '2025-03-10 08:30:00', 'Roller', 'R-301', 'EP1', '5C7D9E0A1B5504', 3, '2025-03-10 08:30:00', '2025-06-10 08:30:00', 'guard01', 1, 150, 4, 3, 150, 4, 5, '2025-03-10 08:30:00', 0, '150 Elite'),
 (2, 3, 'Dock door 2', 'GW150E-0102', '2025-03-10 08:45:00', 'Roller', 'R-302', 'EP1', '5C7D9E0A1B6604', 3, '2025-03-10 08:45:00', '2025-06-10 08:45:00', 'guard01', 1, 150, 4, 3, 150, 4, 5, '2025-03-10 08:45:00', 0, '150 Elite');
INSERT INTO p1002.DownloadInfo VALUES ('guard01', '2025-06-02 08:00:00', 'yyyy/MM/dd');
UPDATE p1002.Registration SET warnedDate = datetime(etrDate, '-15 days'), bmTemperature = 0, bmContamination = 0, bmMoisture = 0, bmVibration = 0, bmOrientation = 0, bmVolume = '2', bmInterval = '720', bmBearingNo = '6205', speed = 1500;
INSERT INTO p1002.RegSnMapping SELECT rfid, sn, regType FROM p1002.Registration;
-- 1003: guard02, East Plant.
INSERT INTO p1003.DivisionAndGroup VALUES ('EastPlant', -99, 0, 1), ('East Plant', -1, 0, 3), ('Boiler', 3, 0, 2);
INSERT INTO p1003.Registration (dgId, dgParentId, installRegion, sn, regDate, app, equipNo, greaseNo, rfid, actSetting, renewDate, etrDate, opName, lubricatorType, lubricatorVolume, calculationType, refSetting, balance, downloadState, downloadType, installDate, regType, lubricatorTypeName) VALUES
 (2, 3, 'Boiler house', 'GW250E-0201', '2025-04-01 13:00:00', 'Feed pump', 'B-401', 'HT2', '3E4F5A6B7C7704', 12, '2025-04-01 13:00:00', '2026-04-01 13:00:00', 'guard02', 3, 250, 4, 12, 250, 4, 5, '2025-04-01 13:00:00', 0, '250 Elite'),
 (2, 3, 'Boiler house', 'GW250E-0202', '2025-04-01 13:15:00', 'Blower', 'B-402', 'HT2', '3E4F5A6B7C8804', 12, '2025-04-01 13:15:00', '2026-04-01 13:15:00', 'guard02', 3, 250, 4, 12, 250, 4, 5, '2025-04-01 13:15:00', 0, '250 Elite');
INSERT INTO p1003.DownloadInfo VALUES ('guard02', '2025-06-02 08:00:00', 'yyyy/MM/dd');
UPDATE p1003.Registration SET warnedDate = datetime(etrDate, '-15 days'), bmTemperature = 0, bmContamination = 0, bmMoisture = 0, bmVibration = 0, bmOrientation = 0, bmVolume = '2', bmInterval = '720', bmBearingNo = '6205', speed = 1500;
INSERT INTO p1003.RegSnMapping SELECT rfid, sn, regType FROM p1003.Registration;
-- a lubricator the server's data has suspended (suspendRegId set, downloadType 1 = Suspend), waiting for its restart
INSERT INTO p1003.SuspendReg (dgId, dgParentId, installRegion, sn, regDate, app, equipNo, greaseNo, rfid, actSetting, renewDate, etrDate, opName, lubricatorType, lubricatorVolume, calculationType, refSetting, balance, downloadState, downloadType, installDate, regType, lubricatorTypeName, suspendRegId, suspendAndRestartType, warnedDate, bmTemperature, bmContamination, bmMoisture, bmVibration, bmOrientation, bmVolume, bmInterval) VALUES
 (2, 3, 'Boiler house', 'GW250E-0203', '2025-04-01 13:30:00', 'Fan', 'B-403', 'HT2', '3E4F5A6B7C9904', 12, '2025-04-01 13:30:00', '2026-04-01 13:30:00', 'guard02', 3, 250, 4, 12, 90, 4, 1, '2025-04-01 13:30:00', 0, '250 Elite', 501, 0, '2026-03-17 13:30:00', 0, 0, 0, 0, 0, '2', '720');
