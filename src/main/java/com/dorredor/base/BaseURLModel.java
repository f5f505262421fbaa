package com.dorredor.base;

/**
 * The "domain" object of the config JSON: one host per field. SplashActivity copies it into
 * ApiConfig and SharePreferenceSetting keeps the last one fetched.
 */
public class BaseURLModel {
    public String api;
    public String www;
    public String log;
    public String m;
    public String img;
    public String file;
    public String gateway;
    public String socket;
    public String cover;
}
