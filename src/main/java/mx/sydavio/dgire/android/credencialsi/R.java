package mx.sydavio.dgire.android.credencialsi;

public final class R {
  private R() {}

  public static final class color {
    public static final int black=0x7f050021;

    public static final int blue_primary=0x7f050022;

    public static final int grey_500=0x7f05006c;

    public static final int input_text_red=0x7f05006f;

    public static final int teal_200=0x7f0502f5;

    public static final int teal_700=0x7f0502f6;

    public static final int white=0x7f0502f9;

    public static final int yellow_primary=0x7f0502fa;

    private color() {}
  }

  public static final class dimen {
    public static final int activity_horizontal_margin=0x7f060051;

    public static final int activity_vertical_margin=0x7f060052;

    private dimen() {}
  }

  public static final class drawable {
    public static final int background_black_rounded_corner=0x7f070079;

    public static final int bg_splash=0x7f07007a;

    public static final int color_menu_selector=0x7f070083;

    public static final int ic_credential_black=0x7f0700a3;

    public static final int ic_delete=0x7f0700a4;

    public static final int ic_email_black=0x7f0700a5;

    public static final int ic_folder_black=0x7f0700a6;

    public static final int ic_help_black=0x7f0700a7;

    public static final int ic_home_black=0x7f0700a8;

    public static final int ic_key_black=0x7f0700a9;

    public static final int ic_lock_black=0x7f0700ab;

    public static final int ic_logo_1=0x7f0700ac;

    public static final int ic_logo_2=0x7f0700ad;

    public static final int ic_logout_white=0x7f0700ae;

    public static final int ic_notifications_black=0x7f0700b6;

    public static final int ic_person_black=0x7f0700b7;

    public static final int ic_rotate_white=0x7f0700b8;

    public static final int ic_unam=0x7f0700ba;

    public static final int ic_visibility_black=0x7f0700bb;

    public static final int ic_visibility_off_black=0x7f0700bc;

    public static final int main_button_selector=0x7f0700c9;

    public static final int second_button_selector=0x7f070106;

    public static final int show_password_selector=0x7f070107;

    private drawable() {}
  }

  public static final class id {
    public static final int about_tabs=0x7f08000e;

    public static final int about_view_pager=0x7f08000f;

    public static final int accept_button=0x7f080011;

    public static final int action_logout=0x7f080041;

    public static final int app_name=0x7f080057;

    public static final int app_version=0x7f080058;

    public static final int back_button=0x7f080060;

    public static final int cancel_button=0x7f080074;

    public static final int change_password_button=0x7f08007e;

    public static final int code_text_input_edit_text=0x7f080088;

    public static final int code_text_input_layout=0x7f080089;

    public static final int confirm_password_text_input_edit_text=0x7f08008d;

    public static final int confirm_password_text_input_layout=0x7f08008e;

    public static final int container=0x7f080090;

    public static final int copyright=0x7f080096;

    public static final int credential=0x7f08009a;

    public static final int credential_container=0x7f08009b;

    public static final int credential_text_error=0x7f08009c;

    public static final int curp_text_input_edit_text=0x7f08009d;

    public static final int curp_text_input_layout=0x7f08009e;

    public static final int current_password_text_input_edit_text=0x7f0800a0;

    public static final int current_password_text_input_layout=0x7f0800a1;

    public static final int date_body_text_view=0x7f0800a6;

    public static final int delete_btn=0x7f0800ac;

    public static final int email_text_input_edit_text=0x7f0800cc;

    public static final int email_text_input_layout=0x7f0800cd;

    public static final int error_container=0x7f0800d3;

    public static final int file_number_text_input_edit_text=0x7f0800d8;

    public static final int file_number_text_input_layout=0x7f0800d9;

    public static final int forgot_password=0x7f0800e7;

    public static final int generate_new_code_button=0x7f0800eb;

    public static final int icons=0x7f0800fd;

    public static final int loading=0x7f080117;

    public static final int login_button=0x7f080119;

    public static final int logo1=0x7f08011a;

    public static final int logo2=0x7f08011b;

    public static final int mobile_navigation=0x7f08013a;

    public static final int more_information=0x7f080141;

    public static final int multi_select_check_box=0x7f08015a;

    public static final int nav_host_fragment_activity_main=0x7f08015d;

    public static final int nav_view=0x7f08015f;

    public static final int navigation_about=0x7f080160;

    public static final int navigation_credential=0x7f080167;

    public static final int navigation_home=0x7f080169;

    public static final int navigation_notifications=0x7f08016a;

    public static final int navigation_password=0x7f08016b;

    public static final int new_password_text_input_edit_text=0x7f08016f;

    public static final int new_password_text_input_layout=0x7f080170;

    public static final int notification_body_text_view=0x7f080177;

    public static final int notification_title_text_view=0x7f08017a;

    public static final int password_text_input_edit_text=0x7f080187;

    public static final int password_text_input_layout=0x7f080188;

    public static final int privacy_notice_title=0x7f080192;

    public static final int progressBar=0x7f080193;

    public static final int retry_button=0x7f080199;

    public static final int rotationBtn=0x7f08019f;

    public static final int rv_notifications=0x7f0801a3;

    public static final int send_code_button=0x7f0801c9;

    public static final int send_password_button=0x7f0801ca;

    public static final int signup_button=0x7f0801d1;

    public static final int text_notifications=0x7f08020d;

    public static final int txtLoading=0x7f080224;

    public static final int unam_logo=0x7f080225;

    public static final int unam_online_url=0x7f080226;

    public static final int unam_url=0x7f080227;

    public static final int validate_code_button=0x7f08022d;

    public static final int web_view=0x7f080237;

    private id() {}
  }

  public static final class layout {
    public static final int activity_login=0x7f0b001c;

    public static final int activity_main=0x7f0b001d;

    public static final int activity_privacy_notice=0x7f0b001e;

    public static final int activity_recover_password=0x7f0b001f;

    public static final int activity_signup=0x7f0b0020;

    public static final int activity_verification_code=0x7f0b0021;

    public static final int dialog_loader_progress=0x7f0b0034;

    public static final int fragment_about=0x7f0b0035;

    public static final int fragment_change_password=0x7f0b0036;

    public static final int fragment_credential=0x7f0b0037;

    public static final int fragment_help=0x7f0b0038;

    public static final int fragment_home=0x7f0b0039;

    public static final int fragment_information=0x7f0b003a;

    public static final int fragment_notifications=0x7f0b003b;

    public static final int fragment_privacy_notice=0x7f0b003c;

    public static final int layout_icons=0x7f0b003d;

    public static final int notification_item=0x7f0b0073;

    private layout() {}
  }

  public static final class menu {
    public static final int bottom_nav_menu=0x7f0d0000;

    public static final int logout_menu=0x7f0d0001;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher=0x7f0e0000;

    public static final int ic_launcher_round=0x7f0e0001;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int mobile_navigation=0x7f0f0000;

    private navigation() {}
  }

  public static final class string {
    public static final int about_tab_1=0x7f12001b;

    public static final int about_tab_2=0x7f12001c;

    public static final int about_tab_3=0x7f12001d;

    public static final int app_name=0x7f12001f;

    public static final int app_version=0x7f120020;

    public static final int back=0x7f120022;

    public static final int cancel=0x7f120029;

    public static final int change_password=0x7f12002a;

    public static final int change_password_success=0x7f12002b;

    public static final int close=0x7f120030;

    public static final int communication_error=0x7f120043;

    public static final int confirm_password_hint=0x7f120044;

    public static final int continue_label=0x7f120045;

    public static final int copyright_unam_dgire=0x7f120047;

    public static final int curp_error=0x7f120048;

    public static final int curp_hint=0x7f120049;

    public static final int current_password_hint=0x7f12004a;

    public static final int data_error=0x7f12004b;

    public static final int default_web_client_id=0x7f12004c;

    public static final int device_changed_msg=0x7f12004e;

    public static final int device_deactivated=0x7f12004f;

    public static final int device_id_empty=0x7f120050;

    public static final int device_locked=0x7f120051;

    public static final int device_model_empty=0x7f120052;

    public static final int email_already_register=0x7f120053;

    public static final int email_validation_unnecessary=0x7f120054;

    public static final int empty_curp=0x7f120055;

    public static final int empty_data=0x7f120056;

    public static final int error=0x7f120057;

    public static final int error_credentials=0x7f120059;

    public static final int file_number_empty=0x7f120062;

    public static final int file_number_error=0x7f120063;

    public static final int file_number_exist=0x7f120064;

    public static final int file_number_hint=0x7f120065;

    public static final int file_number_invalid_format=0x7f120066;

    public static final int file_number_not_found=0x7f120067;

    public static final int forgot_password=0x7f120068;

    public static final int forgot_password_email_hint=0x7f120069;

    public static final int gcm_defaultSenderId=0x7f12006a;

    public static final int generate_new_code=0x7f12006b;

    public static final int google_api_key=0x7f12006c;

    public static final int google_app_id=0x7f12006d;

    public static final int google_crash_reporting_api_key=0x7f12006e;

    public static final int google_storage_bucket=0x7f12006f;

    public static final int image_error_transform=0x7f120072;

    public static final int image_not_found=0x7f120073;

    public static final int inactive_user=0x7f120074;

    public static final int invalid_code=0x7f120075;

    public static final int invalid_curp=0x7f120076;

    public static final int loading=0x7f120078;

    public static final int login=0x7f120079;

    public static final int login_email_hint=0x7f12007a;

    public static final int login_password_hint=0x7f12007b;

    public static final int logout=0x7f12007c;

    public static final int more_information=0x7f1200a2;

    public static final int network_error=0x7f1200e3;

    public static final int new_password_hint=0x7f1200e4;

    public static final int not_registered_email=0x7f1200e5;

    public static final int notification_id_empty=0x7f1200e6;

    public static final int notification_permission=0x7f1200e7;

    public static final int notifications_delete_msg=0x7f1200e8;

    public static final int notifications_empty=0x7f1200e9;

    public static final int password_length=0x7f1200ea;

    public static final int password_not_match=0x7f1200eb;

    public static final int privacy_notice_accept=0x7f1200f1;

    public static final int privacy_notice_cancel=0x7f1200f2;

    public static final int privacy_notice_message=0x7f1200f3;

    public static final int privacy_notice_title=0x7f1200f4;

    public static final int project_id=0x7f1200f5;

    public static final int resend_validation_code=0x7f1200f6;

    public static final int retry=0x7f1200f7;

    public static final int send_code_success=0x7f1200fc;

    public static final int send_password=0x7f1200fd;

    public static final int send_password_success=0x7f1200fe;

    public static final int send_validation_code=0x7f1200ff;

    public static final int service_unavailable_error=0x7f120100;

    public static final int settings=0x7f120101;

    public static final int signup=0x7f120104;

    public static final int signup_confirm_password_hint=0x7f120105;

    public static final int signup_email_hint=0x7f120106;

    public static final int signup_email_validation=0x7f120107;

    public static final int signup_error=0x7f120108;

    public static final int signup_password_hint=0x7f120109;

    public static final int title_about=0x7f12010b;

    public static final int title_credential=0x7f12010c;

    public static final int title_home=0x7f12010d;

    public static final int title_notifications=0x7f12010e;

    public static final int title_password=0x7f12010f;

    public static final int unam_dgire=0x7f120110;

    public static final int unam_online_page_link=0x7f120111;

    public static final int unam_page_link=0x7f120112;

    public static final int user_not_found=0x7f120113;

    public static final int validate_code=0x7f120114;

    public static final int verification_code_hint=0x7f120115;

    public static final int write_verification_code=0x7f120116;

    public static final int wrong_credentials=0x7f120117;

    public static final int wrong_current_password=0x7f120118;

    public static final int wrong_email=0x7f120119;

    public static final int wrong_verification_code=0x7f12011a;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme=0x7f130009;

    public static final int CustomDialogTheme=0x7f130124;

    public static final int MainButtonStyle=0x7f130125;

    public static final int NegativeButtonStyle=0x7f13013a;

    public static final int PositiveButtonStyle=0x7f130149;

    public static final int ShapeAppearanceOverlay_App_CustomDialog_Rounded=0x7f130183;

    public static final int TabsStyle=0x7f130197;

    public static final int TextInputLayoutStyle=0x7f130210;

    public static final int TextInputRoundedLayoutStyle=0x7f130211;

    public static final int Theme_App_Starting=0x7f130212;

    public static final int Theme_CredencialSi=0x7f130229;

    public static final int Theme_MyApp_Dialog_Alert=0x7f13027a;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules=0x7f150000;

    public static final int data_extraction_rules=0x7f150001;

    private xml() {}
  }
}
