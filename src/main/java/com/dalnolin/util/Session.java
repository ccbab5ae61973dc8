/*
 * Holds one shared DaoSession that init sets; get returns it, or null before init has run.
 */
package com.dalnolin.util;

import androidx.annotation.NonNull;

import com.dalnolin.model.entities.DaoSession;

public class Session {

    private static DaoSession instance;

    public static void init(@NonNull DaoSession daoSession){
        instance = daoSession;
    }

    public static synchronized DaoSession get(){
        return instance;
    }

}
