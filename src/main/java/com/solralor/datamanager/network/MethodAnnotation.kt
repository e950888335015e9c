package com.solralor.datamanager.network

/**
 * Carries no parameters; its presence on a function is all that reflection can check.
 */
@Retention(AnnotationRetention.RUNTIME) // This annotation is accessible at runtime
@Target(AnnotationTarget.FUNCTION) // This annotation can be applied to functions only
annotation class MethodAnnotation
