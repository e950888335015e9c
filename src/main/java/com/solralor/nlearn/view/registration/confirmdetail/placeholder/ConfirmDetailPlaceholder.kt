/*
 * Empty class with no members, constructor or behaviour of its own.
 */
package com.solralor.nlearn.view.registration.confirmdetail.placeholder

class ConfirmDetailPlaceholder
