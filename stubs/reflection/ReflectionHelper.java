// Stand-in for the SDK's reflective call: a public method of a target, by name, with its arguments.
package reflection;

import java.lang.reflect.Method;

public class ReflectionHelper {
    public final Object target;
    public final String method;
    public final Object[] args;

    public ReflectionHelper(Object target, String method, Object... args) {
        this.target = target;
        this.method = method;
        this.args = args;
    }

    public static Object execute(ReflectionHelper h) throws Exception {
        for (Method m : h.target.getClass().getMethods()) {
            if (m.getName().equals(h.method) && m.getParameterCount() == h.args.length) {
                return m.invoke(h.target, h.args);
            }
        }
        throw new NoSuchMethodException(h.method);
    }
}
