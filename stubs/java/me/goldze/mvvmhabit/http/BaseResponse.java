// Stand-in for the MVVMHabit framework (me.goldze.mvvmhabit), which no registry here serves: only what ddbz calls.
package me.goldze.mvvmhabit.http;

import com.google.gson.Gson;

/**
 * The answer of the wallpaper API: a code (200 is ok), a message, the encrypted data and the
 * number of all matching records.
 */
public class BaseResponse {
    private int code;
    private String msg;
    private String data;
    private int count;

    public boolean isOk() {
        return code == 200;
    }

    public String getData() {
        return data;
    }

    public int getCount() {
        return count;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
