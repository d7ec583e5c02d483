/*
 * Runtime-visible annotation on functions holding a description and optional option strings.
 */
package com.ss.android.ugc.core.settings

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class SettingDescriptor(val description: String, val option: Array<String> = [])
