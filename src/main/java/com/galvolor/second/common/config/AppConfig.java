/*
 * Empty class for app-wide settings; it declares no members.
 */
package com.galvolor.second.common.config;

public class AppConfig {
}
