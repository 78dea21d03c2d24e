/*
 * Interface with one method that takes a Service instance and returns nothing.
 */
package com.app.wabn;

public interface Service_GeneratedInjector {
  void injectService(Service service);
}
