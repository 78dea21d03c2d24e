/*
 * Declares an empty class with no constructor parameters, members or behavior.
 */
package com.app.wabn.service.exceptions

class CountDownService
