/*
 * Stores and loads the user profile in shared preferences under one key, in two forms: plain JSON
 * through getUserDataInfo and saveUserInfo, and JSON encrypted with a Triple DES key through
 * saveUserData and getUserDataInfoData. On the encrypted path, getPath supplies the key file and
 * readKey loads the key from it; on first use a new key is made with get3DESKey and written with
 * saveKey. The ciphertext is stored as Base64 text. Both forms write the same preference key, so
 * the reader used must match the writer that last saved.
 */
package com.example.samplebin.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.example.samplebin.bean.UserDataBean;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * 用户信息的存取工具类
 */
public class UserInfoUtils {

    /**
     * 获取userInfo信息
     */
    public static UserDataBean getUserDataInfo(Context mContext) {
        // If the stored value is empty, as after deleteUserInfo, Gson returns null rather than a
        // bean.
        String jsonData = SPUtils.getString(mContext, "SJ_USERINFOSPKEY");
        Gson mGson = new Gson();
        return mGson.fromJson(jsonData, UserDataBean.class);
    }

    /**
     * 保存userInfo信息
     */
    public static void saveUserInfo(Context mContext, UserDataBean userDataBean) {
        Gson mGson = new Gson();
        String jsonData = mGson.toJson(userDataBean);
        SPUtils.saveStringData(mContext, "SJ_USERINFOSPKEY", jsonData);
    }

    /**
     * 删除userInfo信息
     */
    public static void deleteUserInfo(Context mContext) {
        // Clears the profile by writing an empty string, not by removing the key; decryptUserInfo
        // passes empty text through unchanged.
        SPUtils.saveStringData(mContext, "SJ_USERINFOSPKEY", "");
    }

    /**
     * 加密保存userInfo信息
     */
    public static void saveUserData(Context mContext, UserDataBean data) {
        //加密
        Gson mGson = new Gson();
        String mJson = mGson.toJson(data);

        // The key file name is fixed, so every save after the first reuses the same key and older
        // ciphertext stays readable.
        SecretKey mKey = readKey(getPath(mContext, "a.a"));
        if (mKey == null) {
            mKey = UserInfoUtils.get3DESKey();
            // Without its key the data could never be read back, so the old data stays
            if (!UserInfoUtils.saveKey(mKey, getPath(mContext, "a.a"))) {
                return;
            }
        }
        String encryptData = Base64.encodeToString(UserInfoUtils.encrypt3DES(mJson, mKey), Base64.DEFAULT);
        SPUtils.saveStringData(mContext, "SJ_USERINFOSPKEY", encryptData);
    }

    /**
     * 解密读取userInfo信息
     */
    public static UserDataBean getUserDataInfoData(Context mContext) {
        // The stored Base64 text is decrypted first; if decryption fails, decoder3DES yields null
        // and Gson then returns null.
        String jsonData = decryptUserInfo(mContext, SPUtils.getString(mContext, "SJ_USERINFOSPKEY"));
        Gson mGson = new Gson();
        return mGson.fromJson(jsonData, UserDataBean.class);
    }

    //    解密userDataInfo信息
    private static String decryptUserInfo(Context mContext, String encryptData) {
        // Starts as the stored text, so empty input, or a key that cannot be read, is returned
        // unchanged.
        String decryptString = encryptData;
        if (!TextUtils.isEmpty(decryptString)){
            SecretKey mKey = readKey(getPath(mContext, "a.a"));
            if (mKey != null) {
                // Base64 is undone before decryption, mirroring saveUserData, which encrypts first
                // and then Base64-encodes.
                decryptString = decoder3DES(Base64.decode(encryptData.getBytes(), Base64.DEFAULT), mKey);
            }
        }
        return decryptString;
    }

    /**
     * Returns the raw ciphertext of the UTF-8 bytes, or null if any cipher step throws; the error
     * is printed, not rethrown.
     */
    private static byte[] encrypt3DES(String plainText, SecretKey secretKey) {
        try {
            // 3DES算法要求是8个字节，需要进行补位， PKCS5Padding
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            byte[] plainTextBytes = plainText.getBytes("utf-8");
            byte[] cipherData = cipher.doFinal(plainTextBytes);
            return cipherData;
        } catch (Exception e) {
            System.out.println("加密出错：" + e.getMessage());
        }
        return null;
    }

    // 保存key
    public static boolean saveKey(SecretKey key, String path) {
        try {
            // Java serialization writes the whole key object, and readKey reads it back the same
            // way.
            FileOutputStream fos = new FileOutputStream(path);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            oos.writeObject(key);
            oos.flush();
            oos.close();
            return true;
        } catch (Exception e) {
            Log.d("测试", e.toString());
            return false;
        }
    }

    // 读取key
    public static SecretKey readKey(String path) {
        // Returns null on any failure, including the empty file that getPath creates. saveUserData
        // takes that null as the sign to create a new key.
        SecretKey readKey = null;
        try (FileInputStream fis = new FileInputStream(path)) {
            // Limits deserialization to SecretKey classes and to arrays of primitives, such as
            // byte arrays. Any other class in the stream aborts the read with
            // InvalidClassException, which the catch turns into a null result.
            ObjectInputStream ois = new ObjectInputStream(fis) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    Class<?> cls = super.resolveClass(desc);
                    if (SecretKey.class.isAssignableFrom(cls)
                            || (cls.isArray() && cls.getComponentType().isPrimitive())) {
                        return cls;
                    }
                    throw new InvalidClassException(desc.getName(), "unexpected class in key file");
                }
            };
            readKey = (SecretKey) ois.readObject();
            ois.close();
        } catch (Exception e) {
            Log.d("测试:读取key:", e.toString());
        }
        return readKey;
    }

    /**
     * Makes sure the directory and an empty file exist before returning the path, so callers may
     * get an existing but empty file. Returns null for an empty name or when the file cannot be
     * created.
     */
    public static String getPath(Context mContext, String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        // The key stays in the app's own storage, out of other apps' reach
        String path = mContext.getFilesDir().getPath( ) + "/hospital";
        File myFile = new File(path);
        if (!myFile.exists() || !myFile.isDirectory()) {
            myFile.mkdirs();
        }
        File f = new File(myFile, name);
        if (!f.exists() || !f.isFile()) {
            try {
                f.createNewFile( );
            } catch (IOException e) {
                Log.d("测试:文件创建失败：", e.toString());
                return null;
            }
        }
        return f.getPath( );
    }

    /**
     * Generates a DESede key, then rebuilds it from its encoded bytes through DESedeKeySpec and
     * SecretKeyFactory; returns null if either step throws.
     */
    public static SecretKey get3DESKey() {
        DESedeKeySpec keySpec;
        SecretKey key = null;
        try {
            // 生成3DES的key
            KeyGenerator keyGen = KeyGenerator.getInstance("DESede");
            // 168 is the effective key length of three DES keys; the encoded key is 24 bytes
            // including parity bits.
            keyGen.init(168);
            SecretKey desKey =keyGen.generateKey();
            byte[] keyBytes = desKey.getEncoded();
            keySpec = new DESedeKeySpec(keyBytes);
            key = SecretKeyFactory.getInstance("DESede").generateSecret(keySpec);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("测试", e.toString());
        }
        return key;
    }

    // 3DES解密
    private static String decoder3DES(byte[] encryptData, SecretKey key) {
        try {
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            System.out.println(2);
            byte[] clearByte = cipher.doFinal(encryptData);
            System.out.println(3);
            String clearString = new String(clearByte, "utf-8");
            return clearString;
        } catch (Exception e) {
            System.out.println("解密出错:" + e.getMessage());
        }
        return null;
    }
}
