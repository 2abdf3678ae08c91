/*
 * Proxy invocation handler whose mode picks one of two behaviors. In mode 0 it stores the invoked
 * Method in field a of the g_2 target and returns null, and toString calls are ignored. In every
 * other mode it forwards the call to the ProxyDelegate target. It does this by loading the class
 * with the same name as the method's declaring class through ProxyDelegate's class loader, then
 * invoking the declared method that has the same name and parameter types.
 */
package com.facebook.ads.internal.dynamicloading;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import reflection.ProxyDelegate;

public final class f_2 implements InvocationHandler {
   public final int a;
   public final Object b;

   public f_2(Object target, int mode) {
      this.a = mode;
      this.b = target;
   }

   @Override
   public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
      switch (this.a) {
         case 0:
            if (!"toString".equals(method.getName())) {
               ((g_2)this.b).a = method;
               return null;
            }

            return null;
         case 1:
         default:
            ProxyDelegate delegate = (ProxyDelegate)this.b;
            ClassLoader classLoader = ProxyDelegate.class.getClassLoader();

            try {
               Class<?> delegateClass = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
               Class[] parameterTypes = method.getParameterTypes();
               Method delegateMethod = delegateClass.getDeclaredMethod(method.getName(), parameterTypes);
               return delegateMethod.invoke(delegate, args);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            } catch (ReflectiveOperationException e) {
               throw new RuntimeException("Reflection failed for method " + method, e);
            }
      }
   }
}
