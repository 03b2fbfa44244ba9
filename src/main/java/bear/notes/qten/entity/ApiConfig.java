package bear.notes.qten.entity;

public class ApiConfig {

    /**
     * Paths below are relative; this base ends with a slash so they join directly. The system
     * property api.baseUrl overrides it, so that a run can point it at a server on this machine.
     */
    public static final String baseUrl=System.getProperty("api.baseUrl", "http://203.0.113.10/m/");

    public static final String queryConfigByKey="api/queryConfigByKey";//根据KEY获取配置
    public static final String getPolicyInfo="api/getPolicyInfo";//获取隐私政策信息


}
