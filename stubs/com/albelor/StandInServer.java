// Stand-in for the application server: a JNP naming server binding both homes.
package com.albelor;

import com.albelor.collectiverun.ejb.session.CollectiveRunControllerHome;
import com.albelor.monitor.ejb.session.MonitorControllerHome;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.rmi.server.UnicastRemoteObject;
import java.util.Hashtable;

import javax.naming.CompositeName;

import org.jnp.interfaces.Naming;
import org.jnp.server.Main;
import org.jnp.server.NamingBean;
import org.jnp.server.NamingServer;

/**
 * アプリケーションサーバのスタンドインです
 */
public class StandInServer {

	public static final Hashtable<String, String> QUARTZ = new Hashtable<String, String>();

	public static void main(String[] args) throws Exception {
		System.out.println("StandInServer listening on localhost:" + start(1099));
		Thread.currentThread().join();
	}

	public static int start(int port) throws Exception {
		System.setProperty("java.rmi.server.hostname", "localhost");
		final NamingServer naming = new NamingServer();
		bind(naming, "CollectiveRunController", CollectiveRunControllerHome.class);
		bind(naming, "MonitorController", MonitorControllerHome.class);
		Main main = new Main();
		main.setPort(port);
		main.setBindAddress("localhost");
		main.setNamingInfo(new NamingBean() {
			public Naming getNamingInstance() {
				return naming;
			}
		});
		main.start();
		return main.getPort();
	}

	private static void bind(NamingServer naming, final String name, Class<?> home) throws Exception {
		naming.bind(new CompositeName(name), export(home, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
				String call = method.getName();
				if (call.equals("create")) {
					return export(method.getReturnType(), this);
				}
				// Apart from create, each call is only printed and, for addQuartz or deleteQuartz,
				// recorded in QUARTZ; any other EJB method returns null here rather than behaving
				// as its EJB interface specifies.
				System.out.println(name + "." + call + "(" + (args == null ? "" : args[0]) + ")");
				if (call.equals("addQuartz")) {
					QUARTZ.put(name, (String) args[0]);
				} else if (call.equals("deleteQuartz")) {
					QUARTZ.remove(name);
				}
				return null;
			}
		}), home.getName());
	}

	private static Remote export(Class<?> type, InvocationHandler handler) throws Exception {
		Remote remote = (Remote) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler);
		UnicastRemoteObject.exportObject(remote, 0);
		return remote;
	}
}
