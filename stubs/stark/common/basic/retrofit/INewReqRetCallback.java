// Stand-in for the maker's request-result callback.
package stark.common.basic.retrofit;

public interface INewReqRetCallback {
    void onResult(int code, String message, Object data);
}
