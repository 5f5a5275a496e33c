package flc.ast.utils;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.MyMemoBean;

import java.util.List;

class MySpUtils$1 extends TypeToken<List<MyMemoBean>> {
    public MySpUtils$1() {
    }
}
