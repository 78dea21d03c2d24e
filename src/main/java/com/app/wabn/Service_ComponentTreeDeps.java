/*
 * Empty final class with no fields or methods; it only declares a type.
 */
package com.app.wabn;

public final class Service_ComponentTreeDeps {
}
