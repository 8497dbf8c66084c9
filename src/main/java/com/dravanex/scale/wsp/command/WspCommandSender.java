/*
 * Builds the byte payloads for a scale's Bluetooth commands and passes each one, wrapped in a
 * WspCmd with a target characteristic UUID and sometimes a user index, to the shared WspBleSender.
 * Most methods send one command. setUserInfo, deleteUser and removeVisitUsers chain several, and
 * the user-specific commands they send follow an accessUser for the same index and key. Every
 * command on the ffe2 characteristic starts with a command byte and ends with a one-byte checksum,
 * which is the low 8 bits of the sum of all earlier bytes. Multi-byte numbers are little-endian
 * except the OTA file size, and a few methods send only a UUID with no data.
 */
package com.dravanex.scale.wsp.command;

import com.dravanex.qnble.utils.QNLogUtils;
import com.dravanex.scale.decoder.WspCommandFactory;
import com.dravanex.scale.model.IndicateConfig;
import com.dravanex.scale.model.WspCmd;
import com.dravanex.scale.utils.ConvertUtils;
import com.dravanex.scale.wsp.ble.WspBleSender;
import com.dravanex.scale.wsp.model.send.UserInfo;
import com.dravanex.scale.wsp.model.send.VisitUser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.SimpleTimeZone;

public class WspCommandSender {
    /**
     * This is the only state. The constructor sets it once, and every method ends by passing its
     * finished WspCmd here.
     */
    private WspBleSender bleSender;

    public WspCommandSender(WspBleSender bleSender) {
        this.bleSender = bleSender;
    }

    /**
     * APP读取体重支持特征
     */
    public void readWeightSupport() {
        WspCmd cmd = new WspCmd();
        // UUIDs of the form 0000xxxx-0000-1000-8000-00805f9b34fb are 16-bit Bluetooth values
        // placed on the Bluetooth base UUID. Like the other methods that set no data, this command
        // carries only the UUID.
        cmd.setUuid("00002a9e-0000-1000-8000-00805f9b34fb");
        QNLogUtils.logAndWrite("WspSendManager", "读取体重支持特征命令");
        bleSender.sendCommand(cmd);
    }

    /**
     * 注册秤端用户
     *
     * @param testId
     */
    public void registerUser(int testId) {
        WspCmd cmd = new WspCmd();
        cmd.setUuid("00002a9f-0000-1000-8000-00805f9b34fb");
        List<Byte> data = new ArrayList<>();
        // The payload is 0x01 followed by testId as two little-endian bytes. Only the low 16 bits
        // survive, so testId 0x12345 goes out as 01 45 23.
        data.add((byte) 0x01);
        data.add((byte) (testId & 0xFF));
        data.add((byte) ((testId >> 8) & 0xFF));
        cmd.setData(ConvertUtils.listToBytes(data));
        QNLogUtils.logAndWrite("WspSendManager", "注册用户命令:" + ConvertUtils.bytesToHexStr(ConvertUtils.listToBytes(data)));
        bleSender.sendCommand(cmd);
    }

    /**
     * 更新用户最新测量记录
     *
     * @param userId  用户索引
     * @param weight  体重数据
     */
    public void updateLatestRecord(int userId, double weight) {
        WspCmd cmd = new WspCmd();
        cmd.setUuid("0000ffe2-0000-1000-8000-00805f9b34fb");
        // The weight is counted in 0.05 steps. The int cast truncates toward zero rather than
        // rounding, and only the low 16 bits are sent. For example, a weightValue of 1200 (0x04B0)
        // goes out as B0 04.
        int weightValue = (int) (weight / 0.05d);
        List<Byte> data = new ArrayList<>();
        data.add((byte) 0x07);
        data.add((byte) userId);
        data.add((byte) (weightValue & 0xFF));
        data.add((byte) ((weightValue >> 8) & 0xFF));
        // The bytes are summed as signed Java bytes, but the byte cast when the sum is appended
        // keeps only the low 8 bits, and these equal the unsigned sum mod 256. For userId 1 and
        // weightValue 1200, 07+01+B0+04 gives a checksum of 0xBC.
        int sum = 0;
        for (int i = 0; i < data.size(); i++) {
            sum += data.get(i);
        }
        data.add((byte) sum);
        cmd.setData(ConvertUtils.listToBytes(data));
        QNLogUtils.logAndWrite("WspSendManager", "更新用户最新测量记录："+ConvertUtils.bytesToHexStr(ConvertUtils.listToBytes(data)));
        bleSender.sendCommand(cmd);
    }

    /**
     * 访问指定用户
     *
     * @param userIndex
     * @param testId
     */
    public void accessUser(int userIndex, int testId) {
        WspCmd cmd = new WspCmd();
        // The user index is set on the command and also sent as the second payload byte.
        cmd.setUserIndex(userIndex);
        cmd.setUuid("00002a9f-0000-1000-8000-00805f9b34fb");
        List<Byte> data = new ArrayList<>();
        // The payload is 0x02, then a one-byte user index, then testId little-endian. Indexes
        // above 255 wrap because of the byte cast.
        data.add((byte) 0x02);
        data.add((byte) userIndex);
        data.add((byte) (testId & 0xFF));
        data.add((byte) ((testId >> 8) & 0xFF));
        cmd.setData(ConvertUtils.listToBytes(data));
        QNLogUtils.logAndWrite("WspSendManager", "访问用户命令:" + ConvertUtils.bytesToHexStr(ConvertUtils.listToBytes(data)));
        bleSender.sendCommand(cmd);
    }

    /**
     * 设置用户算法
     *
     * @param userIndex
     * @param algorithmType
     * @param sportType
     */
    public void setUserAlgorithm(int userIndex, int algorithmType, int sportType) {
        WspCmd cmd = new WspCmd();
        cmd.setUserIndex(userIndex);
        cmd.setUuid("00002aff-0000-1000-8000-00805f9b34fb");
        List<Byte> data = new ArrayList<>();
        // The payload is just two raw bytes with no command byte or checksum, and the user is
        // identified only through setUserIndex on the WspCmd.
        data.add((byte) algorithmType);
        data.add((byte) sportType);
        cmd.setData(ConvertUtils.listToBytes(data));
        QNLogUtils.logAndWrite("WspSendManager", "设置用户算法命令:" + ConvertUtils.bytesToHexStr(ConvertUtils.listToBytes(data)));
        bleSender.sendCommand(cmd);
    }

    /**
     * 设置秤端用户名
     *
     * @param userId
     * @param len    最大为5
     * @param name   转为大写，超出长度取前5个字符
     */
    public void setUserName(int userId, int len, String name) {
        WspCmd cmd = new WspCmd();
        cmd.setUuid("0000ffe2-0000-1000-8000-00805f9b34fb");
        List<Byte> data = new ArrayList<>();
        data.add((byte) 0x09);
        data.add((byte) userId);
        // The length byte is clamped to 5 without looking at the name. So len 3 with the name
        // "anna" still sends four name bytes after a length byte of 3.
        data.add((byte) (len > 5 ? 5 : len));
        // A null name throws NullPointerException here. An empty name skips the copy, and the
        // payload is then just 09, userId, length and checksum.
        String upperName = name.toUpperCase();
        if (upperName.length() > 0) {
            byte[] nameBytes = ConvertUtils.strToAscii(upperName);

            // At most five uppercased characters are copied, so "abcdefg" is sent as the ASCII
            // bytes of "ABCDE".
            for (int i = 0; i < (upperName.length() <= 5 ? upperName.length() : 5); i++) {
                data.add(nameBytes[i]);
            }
        }
        int sum = 0;
        for (int i = 0; i < data.size(); i++) {
            sum += data.get(i);
        }
        data.add((byte) sum);
        cmd.setData(ConvertUtils.listToBytes(data));
        QNLogUtils.logAndWrite("WspSendManager", "设置秤端用户名："+ConvertUtils.bytesToHexStr(ConvertUtils.listToBytes(data)));
        bleSender.sendCommand(cmd);
    }

    /**
     * OTA
     *
     * @param type
     * @param fileSize 按大端序写入4个字节
     */
    public void setOtaCommand(int type, long fileSize) {
        WspCmd cmd = new WspCmd();
        cmd.setUuid("0000ffe2-0000-1000-8000-00805f9b34fb");
        List<Byte> data = new ArrayList<>();
        data.add((byte) 0x04);
        // The fixed bytes 0x04 and 0x01 come before the type byte.
        data.add((byte) 0X01);
        data.add((byte) type);
        // The file size is written big-endian, unlike the other multi-byte fields. The int mask
        // 0xFF000000 is negative and sign-extends when it is widened to long, but the byte cast
        // keeps only bits 24–31. So 0x00012345 still goes out as 00 01 23 45, and any bits above
        // 32 are dropped.
        data.add((byte) ((fileSize & 0xFF000000) >> 24));
        data.add((byte) ((fileSize & 0x00FF0000) >> 16));
        data.add((byte) ((fileSize & 0x0000FF00) >> 8));
        data.add((byte) ((fileSize & 0x000000FF)));
        int sum = 0;
        for (int i = 0; i < data.size(); i++) {
            sum += data.get(i);
        }
        data.add((byte) (sum));
        cmd.setData(ConvertUtils.listToBytes(data));
        QNLogUtils.logAndWrite("WspSendManager", "设置OTA命令："+ConvertUtils.bytesToHexStr(ConvertUtils.listToBytes(data)));
        bleSender.sendCommand(cmd);
    }

    /**
     * 设置秤端控制测量结果时所测量体指标等显示内容
     *
     * @param userId
     * @param indicateConfig
     */
    public void setDisplayConfig(int userId, IndicateConfig indicateConfig) {
        WspCmd cmd = new WspCmd();
        cmd.setUuid("0000ffe2-0000-1000-8000-00805f9b34fb");
        // Each flag sets one bit: user name bit 0, BMI 1, bone 2, fat 3, muscle 4, water 5, heart
        // rate 6, weather 7. Showing only the user name and fat gives 0x09.
        int displaySet = indicateConfig.isShowUserName() ? 1 << 0 : 0;
        displaySet =
                indicateConfig.isShowBmi() ? displaySet | 1 << 1 : displaySet;
        displaySet =
                indicateConfig.isShowBone() ? displaySet | 1 << 2 : displaySet;
        displaySet =
                indicateConfig.isShowFat() ? displaySet | 1 << 3 : displaySet;
        displaySet =
                indicateConfig.isShowMuscle() ? displaySet | 1 << 4 : displaySet;
        displaySet =
                indicateConfig.isShowWater() ? displaySet | 1 << 5 : displaySet;
        displaySet =
                indicateConfig.isShowHeartRate() ? displaySet | 1 << 6 : displaySet;
        displaySet =
                indicateConfig.isShowWeather() ? displaySet | 1 << 7 : displaySet;
        List<Byte> data = new ArrayList<>();
        data.add((byte) 0x0A);
        data.add((byte) userId);
        data.add((byte) (displaySet & 0xFF));
        // Only bits 0–7 can be set above, so this second byte is always 0x00.
        data.add((byte) ((displaySet >> 8) & 0xFF));
        int sum = 0;
        for (int i = 0; i < data.size(); i++) {
            sum += data.get(i);
        }
        data.add((byte) (sum));
        cmd.setData(ConvertUtils.listToBytes(data));
        QNLogUtils.logAndWrite("WspSendManager", "APP设置/读取秤端控制显示指标："+ConvertUtils.bytesToHexStr(ConvertUtils.listToBytes(data)));
        bleSender.sendCommand(cmd);
    }

    /**
     * 设置用户出生日期
     *
     * @param userId
     * @param date
     */
    public void setUserBirthday(int userId, Date date) {
        WspCmd cmd = new WspCmd();
        cmd.setUserIndex(userId);
        cmd.setUuid("00002a85-0000-1000-8000-00805f9b34fb");
        // Calendar.getInstance uses the default time zone, so the date is taken in local time.
        // MONTH is zero-based, hence the +1. The year is sent little-endian, so 1990 (0x07C6)
        // becomes C6 07.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        List<Byte> data = new ArrayList<>();
        data.add((byte) (year & 0xFF));
        data.add((byte) ((year >> 8) & 0xFF));
        data.add((byte) month);
        data.add((byte) day);
        cmd.setData(ConvertUtils.listToBytes(data));
        QNLogUtils.logAndWrite("WspSendManager", "设置用户出生日期命令:" + ConvertUtils.bytesToHexStr(ConvertUtils.listToBytes(data)));
        bleSender.sendCommand(cmd);
    }

    /**
     * 设置用户数据，先访问对应用户，再按以下顺序设置
     *
     * @param userInfo
     */
    public void setUserInfo(UserInfo userInfo) {
        QNLogUtils.logAndWrite("WspSendManager", "设置用户信息如下命令");
        // The order is access (with index and key), then gender, height, birthday, age and
        // algorithm. Each later command is tagged with the same user index through setUserIndex.
        accessUser(userInfo.getUserIndex(), userInfo.getKey());// 访问用户
        setGender(userInfo.getUserIndex(), userInfo.getGender());//性别
        setHeight(userInfo.getUserIndex(), userInfo.getHeight());//身高
        setUserBirthday(userInfo.getUserIndex(), userInfo.getDate());//出生日期
        setAge(userInfo.getUserIndex(), userInfo.getAge());//年龄
        setUserAlgorithm(userInfo.getUserIndex(), userInfo.getAlgorithm(),
                userInfo.getSportLevel());//算法参数
    }

    /**
     * 设置秤端位置信息，纬度在前，经度在后
     */
    public void setLocation(String lon, String lat) {
        WspCmd cmd = new WspCmd();
        cmd.setUuid("0000ffe2-0000-1000-8000-00805f9b34fb");
        List<Byte> data = new ArrayList<>();
        // The latitude's ASCII bytes go first even though lon is the first parameter. Nothing
        // separates the two strings, and the checksum follows them.
        data.add((byte) 0x08);
        byte[] bytes = ConvertUtils.strToAscii(lat);
        for (int i = 0; i < bytes.length; i++) {
            data.add(bytes[i]);
        }
        byte[] bytes2 = ConvertUtils.strToAscii(lon);
        for (int i = 0; i < bytes2.length; i++) {
            data.add(bytes2[i]);
        }
        int sum = 0;
        for (int i = 0; i < data.size(); i++) {
            sum += data.get(i);
        }
        data.add((byte) (sum));
        cmd.setData(ConvertUtils.listToBytes(data));
        QNLogUtils.logAndWrite("WspSendManager", "设置秤端位置信息："+ConvertUtils.bytesToHexStr(ConvertUtils.listToBytes(data)));
        QNLogUtils.logAndWrite("WspSendManager", "longitude=" + lon + "，latitude=" + lat);
        bleSender.sendCommand(cmd);
    }

    /**
     * 删除用户
     */
    public void deleteUsers(ArrayList<VisitUser> visitUsers) {
        WspCmd cmd = new WspCmd();
        cmd.setUuid("0000ffe2-0000-1000-8000-00805f9b34fb");
        // This builds a user bitmask: index 1 sets bit 0, index 2 sets bit 1, and indexes of 0 or
        // below are skipped. Only two bytes are sent, so only indexes 1–16 reach the payload.
        // Users 1 and 3 give 0x0005, sent as 05 00 with checksum 0x0A.
        int prdt = 0;
        for (VisitUser visitUser : visitUsers) {
            if (visitUser.getUserIndex() > 0) {
                prdt = prdt | (1 << (visitUser.getUserIndex() - 1));
            }
        }
        List<Byte> data = new ArrayList<>();
        data.add((byte) 0x05);
        data.add((byte) (prdt & 0xFF));
        data.add((byte) ((prdt >> 8) & 0xFF));
        int sum = 0;
        for (int i = 0; i < data.size(); i++) {
            sum += data.get(i);
        }
        data.add((byte) (sum));
        cmd.setData(ConvertUtils.listToBytes(data));
        QNLogUtils.logAndWrite("WspSendManager", "自定义协议删除用户命令:" + ConvertUtils.bytesToHexStr(ConvertUtils.listToBytes(data)));
        bleSender.sendCommand(cmd);
    }

    /**
     * @param serverTime 以UTC时间同步给秤
     */
    public void syncTime(Date serverTime) {
        WspCmd cmd = new WspCmd();
        cmd.setUuid("00002a2b-0000-1000-8000-00805f9b34fb");
        List<Byte> data = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        cal.setTime(serverTime);
        // Setting the zone after setTime keeps the same instant, and the fields read below are
        // recomputed in UTC.
        cal.setTimeZone(new SimpleTimeZone(0, "UTC"));
        int year = cal.get(Calendar.YEAR);
        // The layout is year little-endian, month 1–12, day, hour, minute, second, day of week,
        // then two zero bytes.
        data.add((byte) (year & 0xFF));
        data.add((byte) ((year >> 8) & 0xFF));
        data.add((byte) (cal.get(Calendar.MONTH) + 1));
        data.add((byte) (cal.get(Calendar.DAY_OF_MONTH)));
        data.add((byte) (cal.get(Calendar.HOUR_OF_DAY)));
        data.add((byte) (cal.get(Calendar.MINUTE)));
        data.add((byte) (cal.get(Calendar.SECOND)));
        // Calendar numbers the days Sunday 1 to Saturday 7. Subtracting 1 and mapping 0 to 7 gives
        // Monday 1 to Sunday 7, so Sunday becomes 7 and Monday becomes 1.
        int rsDay = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (rsDay == 0) {
            rsDay = 7;
        }
        data.add((byte) (rsDay));
        data.add((byte) (0));
        data.add((byte) (0));
        cmd.setData(ConvertUtils.listToBytes(data));
        QNLogUtils.logAndWrite("WspSendManager", "同步时间命令:" + ConvertUtils.bytesToHexStr(ConvertUtils.listToBytes(data)));
        // This logs the instant as epoch milliseconds, which the time zone change does not alter.
        QNLogUtils.logAndWrite("WspSendManager", "同步时间命令:" + cal.getTime().getTime());
        bleSender.sendCommand(cmd);
    }

    public void sendWifiConfig(byte[] data) {
        WspCmd cmd = new WspCmd();
        cmd.setUuid("0000fff2-0000-1000-8000-00805f9b34fb");
        // The caller's bytes are sent as they are, with no command byte or checksum added here.
        cmd.setData(data);
        QNLogUtils.logAndWrite("WspSendManager", "发送WIFI配置或者服务配置数据命令："+ ConvertUtils.bytesToHexStr(data));
        bleSender.sendCommand(cmd);
    }

    /**
     * APP读取人体成分支持特征
     */
    public void readBodyCompositionSupport() {
        WspCmd cmd = new WspCmd();
        cmd.setUuid("00002a9b-0000-1000-8000-00805f9b34fb");
        QNLogUtils.logAndWrite("WspSendManager", "读取人体成分支持特征命令");
        bleSender.sendCommand(cmd);
    }

    /**
     * APP设置秤体重单位
     *
     * @param unit
     */
    public void setWeightUnit(int unit) {
        WspCmd cmd = new WspCmd();
        cmd.setUuid("0000ffe2-0000-1000-8000-00805f9b34fb");
        List<Byte> data = new ArrayList<>();
        // The payload is 0x03, 0x00, the unit and a checksum, so unit 1 gives 03 00 01 04.
        data.add((byte) 0x03);
        data.add((byte) 0x00);
        data.add((byte) unit);
        int sum = 0;
        for (int i = 0; i < data.size(); i++) {
            sum += data.get(i);
        }
        data.add((byte) (sum));
        cmd.setData(ConvertUtils.listToBytes(data));
        QNLogUtils.logAndWrite("WspSendManager", "发送设置体重单位命令："+ConvertUtils.bytesToHexStr(ConvertUtils.listToBytes(data)));
        bleSender.sendCommand(cmd);
    }

    /**
     * 设置用户性别
     *
     * @param userId
     * @param gender
     */
    public void setGender(int userId, int gender) {
        WspCmd cmd = new WspCmd();
        cmd.setUuid("00002a8c-0000-1000-8000-00805f9b34fb");
        cmd.setUserIndex(userId);
        List<Byte> data = new ArrayList<>();
        // The gender is one byte, so values above 255 are cut to their low 8 bits.
        data.add((byte) gender);
        cmd.setData(ConvertUtils.listToBytes(data));
        QNLogUtils.logAndWrite("WspSendManager", "设置用户性别命令:" + ConvertUtils.bytesToHexStr(ConvertUtils.listToBytes(data)));
        bleSender.sendCommand(cmd);
    }

    /**
     * deleteUsers sends a single bitmask command on ffe2 without keys. This method instead sends
     * two commands per user through deleteUser: an access with that user's key, then the delete.
     */
    public void removeVisitUsers(ArrayList<VisitUser> visitUsers) {
        for (VisitUser visitUser : visitUsers) {
            deleteUser(visitUser.getUserIndex(), visitUser.getKey());
        }
    }

    /**
     * 使能体重数据
     */
    public void enableWeightData() {
        WspCmd cmd = new WspCmd();
        cmd.setUuid("00002a9d-0000-1000-8000-00805f9b34fb");
        QNLogUtils.logAndWrite("WspSendManager", "使能体重数据命令");
        bleSender.sendCommand(cmd);
    }

    /**
     * 设置用户身高，限制在80~240之间
     *
     * @param userId
     * @param height
     */
    public void setHeight(int userId, int height) {
        int tempHeight = height;
        // The height is clamped to 80–240 before encoding. A height of 250 becomes 240 and goes
        // out little-endian as F0 00.
        if (tempHeight < 80) {
            QNLogUtils.logAndWrite("WspSendManager", "设置用户身高，用户身高为" + tempHeight+",改为80");
            tempHeight = 80;
        } else if (tempHeight > 240) {
            QNLogUtils.logAndWrite("WspSendManager", "设置用户身高，用户身高为" + tempHeight+",改为240");
            tempHeight = 240;
        }
        WspCmd cmd = new WspCmd();
        cmd.setUserIndex(userId);
        cmd.setUuid("00002a8e-0000-1000-8000-00805f9b34fb");
        List<Byte> data = new ArrayList<>();
        data.add((byte) (tempHeight & 0xFF));
        data.add((byte) ((tempHeight >> 8) & 0xFF));
        cmd.setData(ConvertUtils.listToBytes(data));
        QNLogUtils.logAndWrite("WspSendManager", "设置用户身高命令:" + ConvertUtils.bytesToHexStr(ConvertUtils.listToBytes(data)));
        bleSender.sendCommand(cmd);
    }

    /**
     * 使能人体成分数据
     */
    public void enableBodyCompositionData() {
        WspCmd cmd = new WspCmd();
        cmd.setUuid("00002a9c-0000-1000-8000-00805f9b34fb");
        QNLogUtils.logAndWrite("WspSendManager", "使能人体成分数据命令");
        bleSender.sendCommand(cmd);
    }

    /**
     * 设置用户年龄，限制在3~80之间
     *
     * @param userId
     * @param age
     */

    public void setAge(int userId, int age) {
        int tempAge = age;
        // The age is clamped to 3–80 and sent as one byte, so an age of 2 goes out as 03.
        if (tempAge < 3) {
            QNLogUtils.logAndWrite("WspSendManager", "设置用户年龄，用户年龄为" + tempAge+",改为3岁");
            tempAge = 3;
        } else if (tempAge > 80) {
            QNLogUtils.logAndWrite("WspSendManager", "设置用户年龄，用户年龄为" + tempAge+",改为80岁");
            tempAge = 80;
        }
        WspCmd cmd = new WspCmd();
        cmd.setUserIndex(userId);
        cmd.setUuid("00002a80-0000-1000-8000-00805f9b34fb");
        List<Byte> data = new ArrayList<>();
        data.add((byte) tempAge);
        cmd.setData(ConvertUtils.listToBytes(data));
        QNLogUtils.logAndWrite("WspSendManager", "设置用户年龄命令:" + ConvertUtils.bytesToHexStr(ConvertUtils.listToBytes(data)));
        bleSender.sendCommand(cmd);
    }

    public void queryWifiConnection() {
        WspCmd cmd = new WspCmd();
        cmd.setUuid("0000fff2-0000-1000-8000-00805f9b34fb");
        // The whole payload comes from WspCommandFactory with an empty parameter array, and no
        // checksum is added here.
        byte[] bytes =
                WspCommandFactory.buildCommand(118, 1, new int[0]);
        cmd.setData(bytes);
        QNLogUtils.logAndWrite("WspSendManager", "查询WIFI连接命令：" + ConvertUtils.bytesToHexStr(bytes));
        bleSender.sendCommand(cmd);
    }

    /**
     * 删除用户
     */
    public void deleteUser(int userId, int key) {
        //访问用户
        accessUser(userId, key);
        // The access for this user and key has already been sent. The delete itself is the single
        // byte 0x03, with the user index set on the command.
        WspCmd cmd = new WspCmd();
        cmd.setUserIndex(userId);
        cmd.setUuid("00002a9f-0000-1000-8000-00805f9b34fb");
        List<Byte> data = new ArrayList<>();
        data.add((byte) 0x03);
        cmd.setData(ConvertUtils.listToBytes(data));
        QNLogUtils.logAndWrite("WspSendManager", "删除用户命令:" + ConvertUtils.bytesToHexStr(ConvertUtils.listToBytes(data)));
        bleSender.sendCommand(cmd);
    }

    public void notifyScreenConnectTime() {
        WspCmd cmd = new WspCmd();
        cmd.setUuid("0000ffe2-0000-1000-8000-00805f9b34fb");
        List<Byte> data = new ArrayList<>();
        // The payload is fixed: 06 01 00 followed by the checksum 0x07.
        data.add((byte) 0x06);
        data.add((byte) 0x01);
        data.add((byte) 0x00);
        int sum = 0;
        for (int i = 0; i < data.size(); i++) {
            sum += data.get(i);
        }
        data.add((byte) (sum));
        cmd.setData(ConvertUtils.listToBytes(data));
        QNLogUtils.logAndWrite("WspSendManager", "通知秤息屏连接时间："+ConvertUtils.bytesToHexStr(ConvertUtils.listToBytes(data)));
        bleSender.sendCommand(cmd);
    }

    //读取秤端SN
    public void readSn() {
        WspCmd cmd = new WspCmd();
        // Like the other read and enable methods, this command carries only the UUID and no data.
        cmd.setUuid("00002a25-0000-1000-8000-00805f9b34fb");
        QNLogUtils.logAndWrite("WspSendManager", "读取SN命令");
        bleSender.sendCommand(cmd);
    }
}
