package com.cytavel.kace

/**
 * Delegated to an AndroidExtensionsImpl by an Activity, Fragment or dialog fragment:
 * `AndroidExtensions by AndroidExtensionsImpl()`.
 */
interface AndroidExtensions : AndroidExtensionsBase
